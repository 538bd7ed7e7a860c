// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not the original library; the old
// static API.
//
// openCamera starts MediaStore.ACTION_IMAGE_CAPTURE with an output file in
// <external files dir>/Pictures/<images folder name> (the app's files dir when there is no
// external storage). The file is passed through the FileProvider with authority
// "<package>.easyphotopicker.fileprovider" when the app declares one, else as a file:// Uri.
// openGallery starts ACTION_GET_CONTENT for image/*. Each remembers the source, the caller's
// type and the camera file in SharedPreferences, so the result can be handled after a restart.
//
// handleActivityResult picks out the results of those requests (other request codes are
// ignored). On RESULT_OK it hands a File to onImagePicked: the camera's output file (or, when
// the camera app wrote none, the thumbnail Bitmap of the "data" extra saved into it), or a copy
// of the picked content Uri in <cache dir>/EasyImage. Any other result code calls onCanceled;
// a failure calls onImagePickerError.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    private static final String TAG = "EasyImage";
    private static final String PREFS = "pl.aprilapps.easyphotopicker";
    private static final String KEY_FOLDER = "folder_name";
    private static final String KEY_SOURCE = "last_source";
    private static final String KEY_TYPE = "last_type";
    private static final String KEY_CAMERA_FILE = "last_camera_file";
    private static final String DEFAULT_FOLDER = "EasyImage";

    private static final int REQ_TAKE_PICTURE = 0x3A71;
    private static final int REQ_PICK_PICTURE_FROM_GALLERY = 0x3A72;

    public enum ImageSource {
        GALLERY, DOCUMENTS, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private EasyImage() {
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    /** Starts the camera app; type comes back in the callbacks. */
    public static void openCamera(Fragment fragment, int type) {
        Context context = fragment.requireContext();
        try {
            File file = createCameraFile(context);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(context, file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            remember(context, ImageSource.CAMERA, type, file);
            fragment.startActivityForResult(intent, REQ_TAKE_PICTURE);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Could not open the camera", e);
        }
    }

    /** Starts a picker for one image; type comes back in the callbacks. */
    public static void openGallery(Fragment fragment, int type) {
        Context context = fragment.requireContext();
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            remember(context, ImageSource.GALLERY, type, null);
            fragment.startActivityForResult(intent, REQ_PICK_PICTURE_FROM_GALLERY);
        } catch (RuntimeException e) {
            Log.e(TAG, "Could not open the gallery", e);
        }
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data,
            Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_TAKE_PICTURE && requestCode != REQ_PICK_PICTURE_FROM_GALLERY) {
            return;
        }
        SharedPreferences prefs = prefs(activity);
        ImageSource source = requestCode == REQ_TAKE_PICTURE ? ImageSource.CAMERA : sourceOf(prefs);
        int type = prefs.getInt(KEY_TYPE, 0);
        String cameraPath = prefs.getString(KEY_CAMERA_FILE, null);

        if (resultCode != Activity.RESULT_OK) {
            if (source == ImageSource.CAMERA && cameraPath != null) {
                File file = new File(cameraPath);
                if (file.length() == 0) {
                    file.delete();
                }
            }
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File picked;
            if (source == ImageSource.CAMERA) {
                picked = takenPicture(cameraPath, data);
            } else {
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    throw new IOException("The picker returned no image");
                }
                picked = copyToCache(activity, uri);
            }
            callbacks.onImagePicked(picked, source, type);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static ImageSource sourceOf(SharedPreferences prefs) {
        try {
            return ImageSource.valueOf(prefs.getString(KEY_SOURCE, ImageSource.GALLERY.name()));
        } catch (IllegalArgumentException e) {
            return ImageSource.GALLERY;
        }
    }

    private static File takenPicture(String cameraPath, Intent data) throws IOException {
        if (cameraPath == null) {
            throw new IOException("No camera file was remembered");
        }
        File file = new File(cameraPath);
        if (file.length() > 0) {
            return file;
        }
        Object thumbnail = data == null ? null : data.getParcelableExtra("data");
        if (thumbnail instanceof Bitmap) {
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        }
        throw new IOException("The camera returned no image");
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), DEFAULT_FOLDER);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + extensionOf(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Could not open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    private static String extensionOf(Context context, Uri uri) {
        String mime = context.getContentResolver().getType(uri);
        if ("image/png".equals(mime)) {
            return ".png";
        }
        if ("image/webp".equals(mime)) {
            return ".webp";
        }
        if ("image/gif".equals(mime)) {
            return ".gif";
        }
        return ".jpg";
    }

    private static File createCameraFile(Context context) throws IOException {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, prefs(context).getString(KEY_FOLDER, DEFAULT_FOLDER));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Could not create " + dir);
        }
        return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
    }

    private static Uri uriForFile(Context context, File file) {
        String authority = context.getPackageName() + ".easyphotopicker.fileprovider";
        ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
        if (provider != null) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    private static void remember(Context context, ImageSource source, int type, File cameraFile) {
        prefs(context).edit()
                .putString(KEY_SOURCE, source.name())
                .putInt(KEY_TYPE, type)
                .putString(KEY_CAMERA_FILE, cameraFile == null ? null : cameraFile.getAbsolutePath())
                .commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Settings chained after EasyImage.configuration(context). */
    public static final class Configuration {
        private final Context context;

        private Configuration(Context context) {
            this.context = context;
        }

        /** The folder, under the pictures dir, that camera photos are saved in. */
        public Configuration setImagesFolderName(String folderName) {
            prefs(context).edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }
    }
}
