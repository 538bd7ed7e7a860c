/*
 * Stand-in for the app's backend (not the real one): splitting and decoding of request paths,
 * query strings and form bodies.
 */
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class Paths {
    private Paths() {
    }

    /**
     * Path segments, percent-decoded. Empty segments inside the path are kept (an empty
     * Retrofit path value gives "clinics//Ontario"); a trailing slash is dropped, so
     * "2.0/measurement/body/" and "2.0/measurement/body" are the same path.
     */
    static List<String> segments(String rawPath) {
        String p = rawPath;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) return new ArrayList<>();
        List<String> out = new ArrayList<>();
        for (String s : Arrays.asList(p.split("/", -1))) out.add(decodePath(s));
        return out;
    }

    static String decodePath(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static String decodeForm(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Parses a=1&b=2&b=3 (query string or form body) into the map, keeping repeated keys. */
    static void parsePairs(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decodeForm(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decodeForm(pair.substring(eq + 1));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }
}
