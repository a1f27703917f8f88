/*
 * Four callbacks with no arguments: close the fragment, open the gallery, open the camera, and
 * report dismissal.
 */
package pl.weldevo.ui.editnote.cropper;

public interface OpenGalleryOrCamera {

    void closeFragment();

    void openGallery();

    void openCamera();

    void onDismiss();


}
