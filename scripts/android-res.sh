#!/usr/bin/env bash
# exec-maven-plugin, generate-sources, cwd = basedir. Input: target/aar-files/*.aar (dependency:copy-dependencies).
# Output: AAR classes in target/classes, R.java (app + libraries) in target/generated-sources/r,
# target/resources.ap_, and the app's sources less those named in build-excludes.txt in
# target/generated-sources/app.
set -euo pipefail
AAPT=${1:-aapt}; ANDROID_JAR=${2:-/usr/share/android-framework-res/framework-res.apk}
T=target; GEN=$T/generated-sources/r; APP=$T/generated-sources/app

# The first-commit files named in build-excludes.txt stay out of the build.
rm -rf "$APP" "$T/kotlin-classes"; mkdir -p "$(dirname "$APP")"; cp -r src/main/java "$APP"   # new file times: javac recompiles all, so no class keeps an old R id
{ sed 's/[[:space:]]*#.*$//' build-excludes.txt | grep -v '^$' || true; } | (cd "$APP" && xargs -r rm -f --)

trap 'rm -rf "$T/aar-files"' EXIT           # copy-dependencies never deletes stale AARs
if [ -f "$T/resources.ap_" ] && [ -d "$T/classes/androidx" ] && [ -z "$(find src/main/res src/main/assets \
     src/main/AndroidManifest.xml pom.xml "$0" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0    # up to date: keeps R.java timestamps, so javac can skip
fi
rm -rf "$GEN" "$T/aar"; mkdir -p "$GEN" "$T/classes" "$T/aar"
res=(); pkgs=(com.app.basestructure)
for f in "$T"/aar-files/*.aar; do
  d=$T/aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  [ -d "$d/res" ] || continue
  # aapt 1 (Android 10) against newer AAR res: <id name=../> in values, format on android: attrs in
  # styleables, and @id/x before its @+id/x in layouts
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
"$AAPT" package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$ANDROID_JAR" \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$GEN" -F "$T/resources.ap_"
# R classes go on the class path compiled: Kotlin 1.9 fails to resolve nested library classes
# (androidx.core.app.ActivityCompat.*) in packages that also have an R.java among its sources.
javac -nowarn -d "$T/classes" $(find "$GEN" -name R.java)
