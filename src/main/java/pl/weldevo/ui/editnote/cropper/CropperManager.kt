package pl.weldevo.ui.editnote.cropper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

/**
 * Shows the photo popup (CropFragment) over the given activity, once the storage permission that
 * picking a photo needs is granted. Without it, the listener's onPermissionNotGranted is called
 * instead.
 */
class CropperManager private constructor(private val params: CropParams) {

    class Builder(activity: AppCompatActivity?, listener: CropFragment.OnCropFragmentInteractionListener) {
        private val params = CropParams().apply {
            this.activity = activity
            this.fragmentManager = activity?.supportFragmentManager
            this.listener = listener
        }

        /** Background of the popup; 0 keeps the dialog's own. */
        fun setBgPopupAskCameraOrPhoto(@DrawableRes background: Int) = apply { params.bgPopupAskCameraOrPhoto = background }

        /** Background of the gallery button; 0 keeps the default button. */
        fun setBtnGallery(@DrawableRes background: Int) = apply { params.btnGallery = background }

        /** Background of the camera button; 0 keeps the default button. */
        fun setBtnPhoto(@DrawableRes background: Int) = apply { params.btnPhoto = background }

        fun build() = CropperManager(params)

        fun tryShowCropFragment() = build().tryShowCropFragment()
    }

    /**
     * Does nothing without an activity, while the activity's state is saved, or while the popup
     * is already shown.
     */
    fun tryShowCropFragment() {
        val activity = params.activity ?: return
        val fragmentManager = params.fragmentManager ?: return
        if (!hasStoragePermission(activity)) {
            params.listener.onPermissionNotGranted()
            return
        }
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        CropFragment.newInstance(params).show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "CropFragment"

        /**
         * READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE below API 30; API 30 to 32 need
         * neither for the app's own files and the system pickers.
         */
        fun hasStoragePermission(context: Context): Boolean {
            val permission = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> Manifest.permission.WRITE_EXTERNAL_STORAGE
                else -> return true
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
    }
}
