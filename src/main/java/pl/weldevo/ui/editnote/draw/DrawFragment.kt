/*
 * Shows a full-screen drawing dialog in which the user sketches on a DrawView, chooses the brush
 * color, size and alpha, and saves the drawing as a JPEG whose path goes to a listener. Buttons,
 * seek bars and the color picker send values to DrawVM. Observers registered in initializeObserver
 * apply the LiveData values back to the DrawView and to the preview images. A listener must be
 * given through newInstance before onCreate runs, or the dialog closes itself. The lateinit views
 * are filled in onCreateView before any observer or click handler reads them.
 */
package pl.weldevo.ui.editnote.draw

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.divyanshu.draw.widget.DrawView
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.weldevo.R
import pl.weldevo.utils.toDp
import timber.log.Timber

@AndroidEntryPoint
class DrawFragment : Hilt_DrawFragment(), OnColorSelectedListener {

    private lateinit var drawView: DrawView
    private lateinit var drawSizeSeekBar: SeekBar
    private lateinit var drawAlphaSeekBar: SeekBar
    private lateinit var drawSizeImageView: ImageView
    private lateinit var drawAlphaImageView: ImageView
    private lateinit var brushSizeBottomSheet: BottomSheetBehavior<View>
    private lateinit var brushAlphaBottomSheet: BottomSheetBehavior<View>
    private lateinit var colorPickerBottomSheet: BottomSheetBehavior<View>

    /**
     * The color swatch currently drawn as selected; checkImageView makes it 48dp wide and narrows
     * the one it replaces.
     */
    private lateinit var checkedImageView: ImageView
    /**
     * Held only in this field and never in the fragment arguments, so it is lost when the fragment
     * is recreated.
     */
    private lateinit var listener: OnDrawFragmentInteractionListener
    /**
     * Scoped to this fragment, so brush state is kept across view recreation but not beyond the
     * dialog's lifetime.
     */
    private val drawVM: DrawVM by viewModels()
    private lateinit var colorPickerView: ColorPickerView
    lateinit var animation: Animation

    companion object {
        @JvmStatic
        fun newInstance(listener: OnDrawFragmentInteractionListener): DrawFragment {
            // The listener is set on the new instance before it is shown, so onCreate finds it
            // initialized.
            val drawFragment = DrawFragment()
            drawFragment.setListener(listener)
            return drawFragment
        }

        fun openDrawFragment(
            supportFragmentManager: FragmentManager,
            listener: OnDrawFragmentInteractionListener
        ) {
            // The simple class name is the fragment tag.
            newInstance(listener)
                .show(supportFragmentManager, DrawFragment::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, so it goes here rather than in
        // onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        // The listener is not kept across a recreation, so a recreated dialog closes.
        if (!::listener.isInitialized) dismissAllowingStateLoss()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_draw, container, false)
        drawView = view.findViewById(R.id.drawView)
        brushSizeBottomSheet =
            BottomSheetBehavior.from<View>(view.findViewById(R.id.brushSizeBottomSheet))
        colorPickerBottomSheet =
            BottomSheetBehavior.from<View>(view.findViewById(R.id.drawColorPickerBottomSheet))
        brushAlphaBottomSheet =
            BottomSheetBehavior.from<View>(view.findViewById(R.id.brushAlphaBottomSheet))

        setupStandardBottomSheet(brushSizeBottomSheet, view)
        setupStandardBottomSheet(colorPickerBottomSheet, view)
        // Click handlers only read the lateinit fields when tapped, so registering them before
        // initializeVariable is fine.
        setOnClickListener(view)
        initializeVariable(view)
        // Must come after initializeVariable, because a LiveData that already holds a value calls
        // its observer at once, and those observers write to the seek bars and preview images.
        initializeObserver(view)
        animation = AnimationUtils.loadAnimation(context, R.anim.click)

        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then, and the full-screen layout is
        // applied each time the dialog starts.
        setDialogMatchParent()
    }

    /**
     * Narrows the previously selected swatch to the 26dp dimension, widens the new one to 48dp,
     * and then remembers it. When both are the same view, as in initializeVariable, it ends at
     * 48dp.
     */
    private fun checkImageView(checkedImageView: ImageView) {
        val params = this.checkedImageView.layoutParams
        params.width = resources.getDimension(R.dimen.height_26dp).toInt()
        this.checkedImageView.layoutParams = params

        val checkedParams = checkedImageView.layoutParams
        checkedParams.width = resources.getDimension(R.dimen.height_48dp).toInt()
        checkedImageView.layoutParams = checkedParams
        this.checkedImageView = checkedImageView
    }

    /**
     * Returns null when there is no activity, when the app's external DCIM files directory is
     * unavailable, or when that directory cannot be created. saveBitmap then does nothing.
     */
    private fun getFileForSaving(): File? {
        val directory =
            activity?.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: return null
        if (!directory.exists()) {
            val wasSuccessful: Boolean = directory.mkdirs()
            if (!wasSuccessful)
                return null
        }
        // SS is the millisecond field padded to at least two digits, so 7 ms gives "07" and 123 ms
        // gives "123". Two saves within the same millisecond get the same name, and the second
        // overwrites the first.
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmssSS", Locale.US).format(Date())
        return File("${directory.path}${File.separator}$timeStamp.jpg")
    }

    private fun initializeObserver(view: View) {
        drawVM.brushSizeLD.observe(viewLifecycleOwner) { size ->
            drawSizeImageView.layoutParams.height = size.toInt().toDp(context)
            drawSizeImageView.layoutParams.width = size.toInt().toDp(context)
            drawSizeImageView.requestLayout()
        }
        drawVM.brushSizeLDView.observe(viewLifecycleOwner) { size ->
            drawView.setStrokeWidth(size)
        }
        drawVM.brushAlphaLD.observe(viewLifecycleOwner) { size ->
            drawAlphaImageView.alpha = (size / 100)
            drawAlphaImageView.requestLayout()
        }
        drawVM.brushAlphaLDView.observe(viewLifecycleOwner) { size ->
            drawView.setAlpha(size.toInt())
        }
        // Seek bar progress is the brush size shifted down by 15
        drawVM.setSeekBar.observe(viewLifecycleOwner) { size ->
            drawSizeSeekBar.progress = size - 15
        }
        drawVM.setSeekBarAlpha.observe(viewLifecycleOwner) { size ->
            drawAlphaSeekBar.progress = size
        }
        drawVM.brushColor.observe(viewLifecycleOwner) { color ->
            drawView.setColor(color)
        }
    }

    private fun initializeVariable(view: View) {
        drawSizeSeekBar = view.findViewById(R.id.drawSizeSeekBar)
        drawAlphaSeekBar = view.findViewById(R.id.drawAlphaSeekBar)
        drawSizeImageView = view.findViewById(R.id.drawSizeImageView)
        drawAlphaImageView = view.findViewById(R.id.drawAlphaImageView)
        drawSizeSeekBar.max = 100
        drawAlphaSeekBar.max = 100
        colorPickerView = view.findViewById(R.id.colorPickerView)

        // Swatch 5 (black) starts selected. The field must be set before checkImageView because
        // that method first reads the field.
        checkedImageView = view.findViewById(R.id.drawColor5Button)
        checkImageView(view.findViewById(R.id.drawColor5Button))
    }

    private fun setOnClickListener(view: View) {

        view.findViewById<ImageView>(R.id.drawColor1Button).setOnClickListener {
            // Each swatch sends its color resource to DrawVM, calls setBrushColorOld, and marks
            // itself as selected. The six handlers differ only in the color and the button id.
            drawVM.setBrushColor(resources.getColor(R.color.yellow))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor1Button))
        }
        view.findViewById<ImageView>(R.id.drawColor2Button).setOnClickListener {
            drawVM.setBrushColor(resources.getColor(R.color.blue))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor2Button))
        }
        view.findViewById<ImageView>(R.id.drawColor3Button).setOnClickListener {
            drawVM.setBrushColor(resources.getColor(R.color.green))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor3Button))
        }
        view.findViewById<ImageView>(R.id.drawColor4Button).setOnClickListener {
            drawVM.setBrushColor(resources.getColor(R.color.red))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor4Button))
        }
        view.findViewById<ImageView>(R.id.drawColor5Button).setOnClickListener {
            drawVM.setBrushColor(resources.getColor(R.color.black))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor5Button))
        }
        view.findViewById<ImageView>(R.id.drawColor6Button).setOnClickListener {
            drawVM.setBrushColor(resources.getColor(R.color.white))
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor6Button))
        }
        view.findViewById<ImageView>(R.id.drawPrevButton).setOnClickListener {
            drawView.undo()
        }
        view.findViewById<ImageView>(R.id.drawNextButton).setOnClickListener {
            drawView.redo()
        }
        view.findViewById<ImageView>(R.id.drawBackButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.drawSaveButton).setOnClickListener {
            // getFileForSaving may return null, and saveBitmap treats that as a silent no-op.
            saveBitmap(drawView.getBitmap(), getFileForSaving())
        }

        view.findViewById<ImageView>(R.id.drawPaletteButton).setOnClickListener {
            // 3 is BottomSheetBehavior.STATE_EXPANDED.
            colorPickerBottomSheet.setState(3)
            colorPickerView.setShowBorder(true)
            // Resets the picker to white. The false argument stops this reset from firing
            // onColorSelected.
            colorPickerView.setColor(Color.parseColor("#FFFFFF"), false)
        }
        view.findViewById<ImageView>(R.id.drawLineSizeButton).setOnClickListener {
            brushSizeBottomSheet.setState(3)
            drawVM.initializeBrushSizeBottomSheet()
            // The size preview is tinted with the current brush color so it looks like the stroke
            // it stands for.
            drawSizeImageView.setBackgroundColor(drawVM.brushColorVariable)
        }
        view.findViewById<ImageView>(R.id.drawAlphaButton).setOnClickListener {
            brushAlphaBottomSheet.setState(3)
            drawVM.initializeAlphaSizeBottomSheet()
            val color = drawVM.brushColorVariable
            drawAlphaImageView.setBackgroundColor(color)
        }
        view.findViewById<TextView>(R.id.brushSizeConfirmButton).setOnClickListener {
            // The sheet is made hideable before being asked to hide, so the hidden state is
            // accepted. 5 is BottomSheetBehavior.STATE_HIDDEN.
            brushSizeBottomSheet.setHideable(true)
            brushSizeBottomSheet.setState(5)
            drawVM.setBrushSizeOld()
        }
        view.findViewById<TextView>(R.id.brushSizeCancelButton).setOnClickListener {
            brushSizeBottomSheet.setHideable(true)
            brushSizeBottomSheet.setState(5)
            // Cancel calls clearBrushSize instead of setBrushSizeOld. The paired alpha and color
            // handlers follow the same confirm and cancel split.
            drawVM.clearBrushSize()
        }

        view.findViewById<TextView>(R.id.brushAlphaConfirmButton).setOnClickListener {
            brushAlphaBottomSheet.setHideable(true)
            brushAlphaBottomSheet.setState(5)
            drawVM.setBrushAlphaOld()
        }
        view.findViewById<TextView>(R.id.brushAlphaCancelButton).setOnClickListener {
            brushAlphaBottomSheet.setHideable(true)
            brushAlphaBottomSheet.setState(5)
            drawVM.clearBrushAlpha()
        }
        view.findViewById<TextView>(R.id.colorPickerChooseButton).setOnClickListener {
            colorPickerBottomSheet.setHideable(true)
            colorPickerBottomSheet.setState(5)
            drawVM.setBrushColorOld()

            // Swatch 7 becomes visible only after a picker color is confirmed. From then on it can
            // be selected like the fixed swatches.
            requireView().findViewById<ImageView>(R.id.drawColor7Button).visibility = View.VISIBLE
            checkImageView(requireView().findViewById(R.id.drawColor7Button))
        }
        view.findViewById<TextView>(R.id.colorPickerCancelButton).setOnClickListener {
            colorPickerBottomSheet.setHideable(true)
            colorPickerBottomSheet.setState(5)
            drawVM.clearBrushColor()
        }
        view.findViewById<ColorPickerView>(R.id.colorPickerView).addOnColorSelectedListener(this)
        view.findViewById<TextView>(R.id.drawClearButton).setOnClickListener {
            drawView.clearCanvas()
        }
        view.findViewById<SeekBar>(R.id.drawSizeSeekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress 0 to 100 maps to brush size 15 to 115, so progress 25 sends 40.
                    // fromUser is ignored, so progress set by the setSeekBar observer also reaches
                    // setBrushSize.
                    drawVM.setBrushSize(progress + 15)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        view.findViewById<SeekBar>(R.id.drawAlphaSeekBar)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Alpha progress is passed through unchanged, from 0 to 100.
                    drawVM.setBrushAlpha(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
    }

    /**
     * Writes the bitmap, and only after a successful write does it report the path and close the
     * dialog. On any failure the dialog stays open and the error is only logged.
     */
    private fun saveBitmap(bitmap: Bitmap, file: File?) {
        if (file == null) {
            return
        }

        try {
            val outputStream = FileOutputStream(file)

            // JPEG at quality 80.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            outputStream.close()
            // The listener runs after the stream is closed, so the file is fully written when it
            // receives the path.
            listener.saveDrawImage(file.path)
            dismiss()
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first to
            // get its own message.
            Timber.e(
                "saveBitmap: exception" +
                        "FileNotFoundException e: %s", e.message
            )
        } catch (e: IOException) {
            Timber.e("saveBitmap: exception" +
                    "IOException e: %s", e.message
            )
        } catch (e: Exception) {
            // Also catches runtime failures, including any thrown by the listener.
            Timber.e("saveBitmap: exception e: %s", e.message)
        }
    }

    private fun setDialogMatchParent() {
        dialog?.window?.let {
            it.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Together with the transparent status bar color, these flags let the content reach
            // under the system bars.
            it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            it.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
            it.setStatusBarColor(resources.getColor(R.color.transparent))
            it.setGravity(Gravity.CENTER)
        }
    }

    interface OnDrawFragmentInteractionListener {
        fun saveDrawImage(imagePath: String)
    }

    private fun setListener(
        listener: OnDrawFragmentInteractionListener,
    ) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by ColorPickerView as the user picks. It applies the color at once and tints swatch 7
     * to match.
     */
    override fun onColorSelected(selectedColor: Int) {
        drawVM.setBrushColor(selectedColor)
        requireView().findViewById<ImageView>(R.id.drawColor7Button)
            .setColorFilter(selectedColor)
        // The handler is replaced on every pick and captures that selectedColor, so tapping swatch
        // 7 later restores the last picked color.
        requireView().findViewById<ImageView>(R.id.drawColor7Button).setOnClickListener {
            drawVM.setBrushColor(selectedColor)
            drawVM.setBrushColorOld()
            checkImageView(requireView().findViewById(R.id.drawColor7Button))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            // The title feature has to be requested before the dialog's content is set, which
            // DialogFragment does after onCreateDialog returns.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }
}
