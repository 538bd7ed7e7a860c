// Stand-in for EasyImage (pl.aprilapps.easyphotopicker), not the original library.
// DefaultCallback is an EasyImage.Callbacks whose error and cancel handlers do nothing, so only
// onImagePicked must be written.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
