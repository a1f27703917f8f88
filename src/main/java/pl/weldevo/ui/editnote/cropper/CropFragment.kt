package pl.weldevo.ui.editnote.cropper

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.weldevo.R
import timber.log.Timber

/**
 * Asks "gallery or camera", takes the picture, crops it to the centred square and saves that as a
 * JPEG in the app's picture folder. The saved file's URI goes to the listener's saveCroppedImage.
 */
class CropFragment : DialogFragment(), OpenGalleryOrCamera {

    interface OnCropFragmentInteractionListener {
        fun saveCroppedImage(uri: String)
        fun onPermissionNotGranted()
    }

    private var params: CropParams? = null

    /** Where the camera writes its full-size picture; deleted once cropped. */
    private var cameraFile: File? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) cropAndSave(uri) else closeFragment()
    }

    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        val file = cameraFile
        if (taken && file != null && file.length() > 0) cropAndSave(Uri.fromFile(file)) else closeFragment()
        file?.delete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(KEY_CAMERA_FILE)?.let { cameraFile = File(it) }
        // The listener and activity are not kept across a recreation, so a recreated popup closes.
        if (params == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            params?.bgPopupAskCameraOrPhoto?.takeIf { it != 0 }?.let { setBackgroundResource(it) }
            addView(TextView(context).apply {
                setText(R.string.layout_add_photo)
                params?.textColor?.let { setTextColor(it) }
            })
            addView(button(context, R.string.crop_gallery, params?.btnGallery ?: 0) { openGallery() })
            addView(button(context, R.string.crop_camera, params?.btnPhoto ?: 0) { openCamera() })
        }
    }

    private fun button(context: Context, text: Int, background: Int, onClick: () -> Unit) =
        Button(context).apply {
            setText(text)
            if (background != 0) setBackgroundResource(background)
            params?.textColor?.let { setTextColor(it) }
            setOnClickListener { onClick() }
        }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        cameraFile?.let { outState.putString(KEY_CAMERA_FILE, it.path) }
    }

    override fun openGallery() {
        pickImage.launch("image/*")
    }

    /**
     * The camera app writes into a file of the app's picture folder, which it reaches through the
     * app's FileProvider.
     */
    override fun openCamera() {
        val context = requireContext()
        try {
            val file = File(pictureDir(context), "camera_${timeStamp()}.jpg")
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            cameraFile = file
            takePicture.launch(uri)
        } catch (e: Exception) {
            // No FileProvider declared, or no camera app to take the request.
            Timber.e(e, "openCamera")
            closeFragment()
        }
    }

    override fun closeFragment() {
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDismiss() {
        params = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss()
    }

    private fun cropAndSave(source: Uri) {
        val context = requireContext()
        try {
            val bitmap = decode(context, source)
            if (bitmap != null) {
                val side = minOf(bitmap.width, bitmap.height)
                val matrix = Matrix().apply { postRotate(rotationOf(context, source).toFloat()) }
                val square = Bitmap.createBitmap(
                    bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side, matrix, true
                )
                val file = File(pictureDir(context), "crop_${timeStamp()}.jpg")
                FileOutputStream(file).use { square.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                params?.listener?.saveCroppedImage(Uri.fromFile(file).toString())
            }
        } catch (e: Exception) {
            Timber.e(e, "cropAndSave")
        }
        closeFragment()
    }

    companion object {
        private const val KEY_CAMERA_FILE = "cameraFile"

        /** Longest side, in pixels, that a picture is decoded at before cropping. */
        private const val MAX_SIDE = 2048

        @JvmStatic
        internal fun newInstance(params: CropParams) = CropFragment().apply { this.params = params }

        private fun timeStamp() = SimpleDateFormat("ddMMyyyy_HHmmssSS", Locale.US).format(Date())

        private fun pictureDir(context: Context): File {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            return dir
        }

        /**
         * Decodes at the largest power-of-two reduction that still leaves the longest side at
         * least MAX_SIDE; a smaller picture is decoded whole.
         */
        private fun decode(context: Context, source: Uri): Bitmap? {
            val resolver = context.contentResolver
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            return resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it, null, options) }
        }

        /** The turn that the picture's EXIF orientation asks for, 0 when it has none. */
        private fun rotationOf(context: Context, source: Uri): Int = try {
            context.contentResolver.openInputStream(source)?.use { ExifInterface(it).rotationDegrees } ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
