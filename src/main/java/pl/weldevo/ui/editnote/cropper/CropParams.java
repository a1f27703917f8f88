/*
 * A plain mutable holder with no logic: three ints, the host activity and fragment manager, a text
 * color that may be null, and a crop listener.
 */
package pl.weldevo.ui.editnote.cropper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

class CropParams {

    int bgPopupAskCameraOrPhoto;
    int btnGallery;
    int btnPhoto;
    AppCompatActivity activity;
    FragmentManager fragmentManager;
    Integer textColor;
    CropFragment.OnCropFragmentInteractionListener listener;


}
