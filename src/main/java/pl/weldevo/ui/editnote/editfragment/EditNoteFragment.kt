/*
 * Hosts the screen for editing one diary note. It loads or creates the note through EditNoteVM,
 * copies the view model's LiveData (title, emoticon, stickers, background, music, body, date,
 * save-button state) into the layout, and writes user edits back to the view model. The note body
 * is a chain of CustomEditText and CustomImageView views linked by next and prev. Cropped photos
 * and drawings are spliced into that chain at the cursor of activeView, and onPause walks the
 * chain to store it as Description rows. Media actions first check the runtime permission for the
 * device's API level, then open the cropper, the draw sheet or the record and music sheet, which
 * report back through the three listener interfaces.
 */
package pl.weldevo.ui.editnote.editfragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.app.DatePickerDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.editnote.EditNoteVM
import pl.weldevo.ui.editnote.cropper.CropFragment
import pl.weldevo.ui.editnote.cropper.CropperManager
import pl.weldevo.ui.editnote.draw.DrawFragment
import pl.weldevo.ui.editnote.editfragment.customview.CustomEditText
import pl.weldevo.ui.editnote.editfragment.customview.CustomImageView
import pl.weldevo.ui.editnote.editfragment.customview.insertView
import pl.weldevo.ui.editnote.hashtag.hideKeyboard
import pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary
import pl.weldevo.ui.editnote.recordandmusic.RecordAndMusicFragment
import pl.weldevo.ui.main.TopRoundImageView
import pl.weldevo.ui.mainactivity.MainActivity
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import pl.weldevo.utils.hasAllPermissionsGranted
import timber.log.Timber

/**
 * Hilt injects player and soundPoolPlayer before the view is built. The fragment also receives the
 * results of CropFragment, DrawFragment and RecordAndMusicFragment through the three interfaces it
 * implements.
 */
@AndroidEntryPoint
class EditNoteFragment : Hilt_EditNoteFragment(), CropFragment.OnCropFragmentInteractionListener,
    DrawFragment.OnDrawFragmentInteractionListener, RecordAndMusicFragment.Listener {

    companion object {
        /**
         * Creates the fragment with no arguments bundle attached.
         */
        @JvmStatic
        fun newInstance() = EditNoteFragment()
    }

    /**
     * The text segment that receives inserted images. It is set to the first body field on
     * creation, to the CustomEditText the user touched, and to whatever view insertView hands to
     * onFinish after each insertion.
     */
    var activeView: CustomEditText? = null
    /**
     * Last keyboard state seen by the global layout listener, so that a change is reported only
     * when the state flips and not on every layout pass.
     */
    private var isKeyboardShowing = false

    /**
     * Plays the note's attached music. Its isPlay flag decides whether the play button stops or
     * starts playback.
     */
    @Inject
    lateinit var player: MediaPlayerDiary

    /**
     * save() runs whenever the editor is left with a non-empty note, from the back paths and from
     * the save button.
     */
    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    /**
     * Carries noteId. It is read only in initialNote, and only while the view model holds no note
     * id yet.
     */
    private val args: EditNoteFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so it survives view and configuration recreation; the actualNoteId
     * kept there is why initialNote does not reload from args on every new view.
     */
    internal val editNoteVM: EditNoteVM by viewModels()

    /**
     * One adapter instance serves the horizontal sticker strip for the whole fragment life and
     * receives new lists through submitList in setStickers. Tapping an item reopens the sticker
     * picker.
     */
    private val choseAdapter: EditNoteStickerListAdapter =
        EditNoteStickerListAdapter {
            openStickersFragment()
        }

    /**
     * Must be registered while the fragment is being constructed, as the Activity Result API
     * requires. On grant it builds the same cropper setup as getCropPhoto and shows it; a denial
     * does nothing.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Permission is granted, open the cropper.
                CropperManager.Builder(mainActivity, this)
                    .setBgPopupAskCameraOrPhoto(R.drawable.round_button_gradient)
                    .setBtnGallery(0)
                    .setBtnPhoto(0)
                    .tryShowCropFragment()
            }
        }

    /**
     * Same pattern for the audio permission. On grant the record and music sheet opens on the
     * activity's fragment manager with this fragment as listener; a denial does nothing.
     */
    private val requestPermissionLauncherRecord =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        )
        { isGranted: Boolean ->
            if (isGranted) {
                activity?.supportFragmentManager?.let {
                    RecordAndMusicFragment.openFragment(
                        it,
                        this
                    )
                }
            }
        }

    /**
     * Opens a date picker preset to the note's current date and hands the picked day to the view
     * model. Nothing opens until the date observer has filled dateTmp, which isDateTmpIsInitialize
     * reports; before that, a tap on the date text has no effect.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun changeDate() {
        activity?.let { context ->
            editNoteVM.isDateTmpIsInitialize()
                .takeIf { it }
                ?.let {
                    Calendar.getInstance().also { calendar ->
                        if (!editNoteVM.isDateTmpIsInitialize()) return
                        calendar.time = editNoteVM.dateTmp

                        val year: Int = calendar.get(Calendar.YEAR)
                        val monthOfYear: Int = calendar.get(Calendar.MONTH)
                        val dayOfMonth: Int = calendar.get(Calendar.DAY_OF_MONTH)
                        // DatePicker months are zero-based like Calendar.MONTH, so the values pass
                        // straight through. A day picked in the fourth month arrives as m = 3, and
                        // GregorianCalendar(y, m, d) gives midnight of that day in the default
                        // time zone.
                        DatePickerDialog(
                            context, R.style.DialogTheme, { _: DatePicker, y: Int, m: Int, d: Int ->
                                editNoteVM.setDateToNote(GregorianCalendar(y, m, d).time)
                            }, year, monthOfYear, dayOfMonth
                        ).show()
                    }
                }
        }
    }

    /**
     * Request code for the cropper's legacy requestPermissions call; cropperGranted matches
     * results against it.
     */
    val REQUEST_CROPPER = 1

    /**
     * Request code for the music flow's legacy requestPermissions call; musicGranted matches
     * results against it.
     */
    val REQUEST_MUSIC = 2

    /**
     * Reports whether READ_EXTERNAL_STORAGE is held. The music button calls it only on versions
     * below API 33.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkPermission(context: Context): Boolean {
        val result = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when the result belongs to the cropper request and every entry in grantResults is
     * granted.
     */
    private fun cropperGranted(requestCode: Int, grantResults: IntArray): Boolean {
        return requestCode == REQUEST_CROPPER && grantResults.hasAllPermissionsGranted()
    }

    /**
     * Shared exit path for system back and the toolbar back arrow. A note still flagged empty is
     * removed from the database; otherwise sound state is saved. Either way the keyboard is hidden
     * first and the back stack is popped, which moves the fragment through onPause and its save of
     * a non-empty body.
     */
    private fun deleteNoteFromDatabaseIfEmpty() {
        hideKeyboard(requireView().findViewById(R.id.root))

        if (editNoteVM.actualNoteIsEmpty) editNoteVM.deleteActualNoteIfEmpty()
        else soundPoolPlayer.save()

        findNavController().popBackStack()
    }

    /**
     * Chooses the storage permission by API level before showing the cropper. API 33 and up need
     * READ_MEDIA_IMAGES, requested through the launcher. Below API 30 it needs
     * WRITE_EXTERNAL_STORAGE, requested the legacy way. API 30 to 32 open the cropper with no
     * check. The builder is created up front but is shown only in the granted branches.
     */
    private fun getCropPhoto() {
        val cropper = CropperManager.Builder(mainActivity, this)
            .setBgPopupAskCameraOrPhoto(R.drawable.round_button_gradient)
            .setBtnGallery(0)
            .setBtnPhoto(0)

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // The when takes PERMISSION_GRANTED as its subject, so the branch matches when
                // checkSelfPermission returns that value; any other result falls to else.
                when (PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) -> cropper.tryShowCropFragment()

                    else -> {
                        when {
                            shouldShowRequestPermissionRationale(
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) -> requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)

                            else -> requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                        }

                    }
                }
            }

            Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
                when (PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) -> {
                        cropper.tryShowCropFragment()
                    }

                    else -> {
                        // The result comes back in onRequestPermissionsResult, which calls
                        // getCropPhoto again if every permission was granted.
                        onPermissionNotGranted()
                    }
                }
            }

            else -> {
                cropper.tryShowCropFragment()
            }
        }
    }

    /**
     * Background ids above 12 get BASE_IMAGE_URL put in front of imageUrl1200; ids of 12 and below
     * use imageUrl1200 as it is. For example, id 13 loads the prefixed path and id 5 loads the
     * stored value directly.
     */
    private fun getPath(backgroundImage: Background) =
        backgroundImage.id.takeIf { it > 12 }
            ?.let { "${DiaryService.URL.BASE_IMAGE_URL}${backgroundImage.imageUrl1200}" }
            ?: backgroundImage.imageUrl1200

    /**
     * Wires every toolbar button and the body field. Every navigation button goes through
     * openFragment, which passes the current note id to the destination screen.
     */
    private fun initClickListener(view: View) {

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    deleteNoteFromDatabaseIfEmpty()
                }
            }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not stacked again when the view is rebuilt.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)

        view.findViewById<ImageView>(R.id.editNoteBackButton).setOnClickListener {
            deleteNoteFromDatabaseIfEmpty()
        }

        // Starts the permission check and the cropper flow; the cropped result arrives in
        // saveCroppedImage.
        view.findViewById<ImageView>(R.id.editNoteAddPhotoButton)?.setOnClickListener {
            getCropPhoto()
        }

        view.findViewById<ImageView>(R.id.editNoteAddEmoticonButton)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_emoticonFragment)
        }

        view.findViewById<ImageView>(R.id.editNoteAddEmoticonIconEdit)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_emoticonFragment)
        }

        view.findViewById<ImageView>(R.id.editNoteAddStickerButton)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_stickerFragment)
        }

        view.findViewById<ImageView>(R.id.editNoteAddStickerButton)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_stickerFragment)
        }

        view.findViewById<ImageView>(R.id.editNoteAddBackgroundButton)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_backgroundFragment)
        }

        view.findViewById<ImageView>(R.id.editNoteAddHashtagButton)?.setOnClickListener {
            openFragment(R.id.action_editNoteFragment_to_hashtagFragment)
        }

        // Same API-level split as getCropPhoto, but for audio. API 33 and up request
        // READ_MEDIA_AUDIO through requestPermissionLauncherRecord. Older versions check
        // READ_EXTERNAL_STORAGE and, if it is missing, fall back to the legacy request with
        // REQUEST_MUSIC.
        view.findViewById<ImageView>(R.id.editNoteAddMusicButton)?.setOnClickListener {
            context?.let { context ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        when (PackageManager.PERMISSION_GRANTED) {
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_MEDIA_AUDIO
                            ) -> activity?.supportFragmentManager?.let { it1 ->
                                RecordAndMusicFragment.openFragment(it1, this)
                            }

                            else -> {
                                when {
                                    shouldShowRequestPermissionRationale(
                                        Manifest.permission.READ_MEDIA_AUDIO
                                    ) -> requestPermissionLauncherRecord.launch(Manifest.permission.READ_MEDIA_AUDIO)

                                    else -> requestPermissionLauncherRecord.launch(Manifest.permission.READ_MEDIA_AUDIO)
                                }
                            }
                        }
                    }

                    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                        when {
                            checkPermission(context) -> activity?.supportFragmentManager?.let {
                                RecordAndMusicFragment.openFragment(it, this)
                            }

                            else -> {
                                onPermissionMusicNotGranted()
                            }
                        }
                    }

                    else -> {
                        activity?.supportFragmentManager?.let {
                            RecordAndMusicFragment.openFragment(it, this)
                        }
                    }
                }
            }
        }

        // Shows the draw sheet on the activity's fragment manager with this fragment as listener;
        // saveDrawImage receives the saved drawing.
        view.findViewById<ImageView>(R.id.editNoteAddDrawButton)?.setOnClickListener {
            activity?.supportFragmentManager?.let {
                DrawFragment.openDrawFragment(it, this)
            }
        }

        view.findViewById<TextView>(R.id.editNoteDataTextView)?.setOnClickListener {
            changeDate()
        }

        // Records which text segment the user touched, so the next image lands in that segment.
        view.findViewById<CustomEditText>(R.id.editNoteTextTextView)
            .setOnTouchListener { v, _ ->
                activeView = v as CustomEditText
                // Returning false leaves the touch unconsumed, so the EditText still places the
                // cursor and opens the keyboard.
                false
            }
    }

    /**
     * Judges keyboard visibility on each global layout pass by comparing the root view's height
     * with the height of the background image view. The keyboard counts as shown when the root is
     * more than 1.5 times the image height. For example, a 2000 px root with a 1200 px image gives
     * 1800 < 2000, so shown; a 1400 px image gives 2100, so hidden.
     */
    private fun initKeyboardListener(view: View) {
        val rootView = view.findViewById<ConstraintLayout>(R.id.root)
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val heightDiff = view.findViewById<ConstraintLayout>(R.id.root).rootView.height
            val height = view.findViewById<TopRoundImageView>(R.id.editNoteBookBackgroundNotesImageView).height

            Timber.d("$height $heightDiff")
            if (height * 1.5 < heightDiff) {
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                    onKeyboardVisibilityChanged(true)
                }
            } else if (isKeyboardShowing) {
                isKeyboardShowing = false
                onKeyboardVisibilityChanged(false)
            }
        }
    }

    /**
     * Binds each view-model stream to the layout through viewLifecycleOwner, so the observers stop
     * when the view is destroyed. Null emissions of emoticon, sticker, background and description
     * are skipped and leave the current views as they are.
     */
    private fun initObserver(view: View) {
        editNoteVM.title.observe(viewLifecycleOwner) {
            Timber.d("observe")
            // setText fires the title TextWatcher, which sends the same text back through
            // setTitleText.
            view.findViewById<EditText>(R.id.editNoteTitleTextView).setText(it)
        }

        editNoteVM.emoticon.observe(viewLifecycleOwner) { emoticon ->
            Timber.d("observe")
            emoticon?.let { setEmoticon(it) }
        }

        editNoteVM.sticker.observe(viewLifecycleOwner) { sticker ->
            Timber.d("observe")
            sticker?.let { setStickers(it) }
        }

        editNoteVM.background.observe(viewLifecycleOwner) { background ->
            Timber.d("observe")
            background?.let {
                setBackground(it)
            }
        }

        // Only the first entry of the music list is shown. An empty list hides the row and removes
        // the play handler.
        editNoteVM.music.observe(viewLifecycleOwner) {
            it?.let { musicList ->
                if (musicList.isEmpty()) {
                    val musicList = requireView().findViewById<ConstraintLayout>(R.id.musicList)
                    musicList.visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.playButton).setOnClickListener(null)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.musicList).visibility =
                        View.VISIBLE
                    val musicModel = musicList[0]
                    // Spaces are removed first, then line breaks become spaces: "My song\nlive"
                    // becomes "Mysong live".
                    requireView().findViewById<TextView>(R.id.title).text =
                        musicModel.text.replace(" ", "").replace("\n", " ")

                    requireView().findViewById<ImageView>(R.id.playButton).setOnClickListener {
                        val uri = Uri.parse(musicModel.url)

                        // player.isPlay decides the toggle, and the icon is swapped through Glide
                        // to match the new state.
                        if (player.isPlay) {
                            player.stopSong()
                            Glide.with(this).load(R.drawable.ic_play)
                                .into(requireView().findViewById(R.id.playButton))
                        } else {
                            player.playSong(uri)
                            Glide.with(this).load(R.drawable.ic_pause)
                                .into(requireView().findViewById(R.id.playButton))
                        }
                    }

                    // Removal goes through the view model; the row then updates when music emits
                    // again.
                    requireView().findViewById<ImageView>(R.id.deleteMusic).setOnClickListener {
                        editNoteVM.deleteMusic()
                    }

                    // When playback ends, the icon returns to play and isPlay is cleared, so the
                    // next tap starts the song again. onDestroyView removes this listener because
                    // its body calls requireView.
                    player.completeListener {
                        Glide.with(this).load(R.drawable.ic_play)
                            .into(requireView().findViewById(R.id.playButton))
                        player.isPlay = false

                    }
                }
            }
        }

        editNoteVM.description.observe(viewLifecycleOwner) {
            it?.let { setDescription(it) }
        }

        // date emits a pair of a pattern LiveData and a Date, and the pattern is observed inside.
        // Each pattern value formats the date into the date text.
        editNoteVM.date.observe(viewLifecycleOwner) {
            it.first.observe(viewLifecycleOwner) { datePattern ->
                val simpleDateFormat = SimpleDateFormat(datePattern)
                requireView().findViewById<TextView>(R.id.editNoteDataTextView).text =
                    simpleDateFormat.format(it.second)

                // Caching both values here is what lets changeDate preset the picker; until this
                // runs, changeDate does nothing.
                editNoteVM.dateTmp = it.second
                editNoteVM.datePatternTmp = datePattern
            }
        }

        // A true value dims the save button to half opacity and gives it an empty click handler. A
        // false value makes it fully opaque and lets it hide the keyboard, save sound state and
        // pop the back stack, after which onPause stores the body.
        editNoteVM.activeSaveButton.observe(viewLifecycleOwner) {
            if (it) {
                requireView().findViewById<TextView>(R.id.editNoteSaveButton).alpha = 0.5f
                requireView().findViewById<TextView>(R.id.editNoteSaveButton).setOnClickListener { }
            } else {
                requireView().findViewById<TextView>(R.id.editNoteSaveButton).alpha = 1.0f
                requireView().findViewById<TextView>(R.id.editNoteSaveButton)
                    .setOnClickListener {
                        hideKeyboard(requireView().findViewById(R.id.root))

                        soundPoolPlayer.save()

                        findNavController().popBackStack()
                    }
            }
        }

    }

    /**
     * Each title edit goes to the view model as the full text.
     */
    private fun initTextChangeListener(view: View) {
        view.findViewById<EditText>(R.id.editNoteTitleTextView).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    editNoteVM.setTitleText(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })

        // The body watcher only ever clears the empty flag. Once any text appears,
        // actualNoteIsEmpty becomes false and stays false even if the text is later erased, so
        // leaving the editor saves the note instead of deleting it.
        view.findViewById<CustomEditText>(R.id.editNoteTextTextView).addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s?.isNotEmpty() == true) {
                        editNoteVM.actualNoteIsEmpty = false
                        editNoteVM.setActiveSave()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
    }

    /**
     * Takes the note id from navigation arguments only while the view model still holds -1, so an
     * id already in the view model wins over args.
     */
    private fun initialNote(view: View) {
        if (editNoteVM.actualNoteId == -1L) editNoteVM.actualNoteId = args.noteId

        activeView = view.findViewById(R.id.editNoteTextTextView)
        // -1 at this point means a new note, inserted with the current time. Any other id is
        // loaded from the database, and the observers then fill the views.
        if (editNoteVM.actualNoteId == -1L) editNoteVM.addNewNoteToDatabase(Date())
        else editNoteVM.getNoteById(editNoteVM.actualNoteId)
    }

    /**
     * True only when the result belongs to the music request and every entry in grantResults is
     * granted.
     */
    private fun musicGranted(requestCode: Int, grantResults: IntArray): Boolean {
        return requestCode == REQUEST_MUSIC && grantResults.hasAllPermissionsGranted()
    }

    private fun onKeyboardVisibilityChanged(keyboardIsVisible: Boolean) = try {
        (activity as MainActivity)
    } catch (e: Exception) {
    }

    /**
     * Hides the keyboard, puts actualNoteId into a bundle under "noteId" and navigates through
     * safeNavigate. It then asks PhUtils to show an interstitial on the next screen. A null id
     * only hides the keyboard.
     */
    private fun openFragment(id: Int?) {
        requireView().findViewById<ConstraintLayout>(R.id.root)?.let {
            hideKeyboard(it)
        }
        val bundle = Bundle()
        bundle.putSerializable("noteId", editNoteVM.actualNoteId)
        if (id != null) {
            findNavController().safeNavigate(id, bundle)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
    }

    /**
     * Opens the record and music sheet after the legacy music permission has been granted.
     */
    private fun openFragmentUmusic() {
        activity?.supportFragmentManager?.let { RecordAndMusicFragment.openFragment(it, this) }
    }

    /**
     * Called by the sticker adapter's item click and opens the sticker picker.
     */
    internal fun openStickersFragment() {
        openFragment(R.id.action_editNoteFragment_to_stickerFragment)
    }

    /**
     * Walks the body chain from the first text field through the next links and turns each segment
     * into a Description. Text fields give type 1 with their text. Image views give their url,
     * with type 0 when isImage is set and 2 otherwise. A body of "Hi", a photo and "end" gives
     * text Hi type 1, the photo url type 0 and text end type 1. The whole list goes to
     * addDescriptionToDatabase, then PhUtils.onHappyMoment runs.
     */
    private fun saveNoteToDatabase() {
        var currentView: View? = requireView().findViewById(R.id.editNoteTextTextView)
        val description: MutableList<Description> = mutableListOf()

        do {
            when (currentView) {
                is CustomEditText -> {
                    with(currentView as CustomEditText) {
                        description.add(
                            Description(0, text.toString(), "", 1)
                        )
                        currentView = next
                    }
                }
                is CustomImageView -> {
                    with(currentView as CustomImageView) {
                        val type =
                            if (isImage) 0 else 2
                        description.add(
                            Description(0, "", url, type)
                        )
                        currentView = next

                    }
                }
            }
        } while (currentView != null)

        editNoteVM.addDescriptionToDatabase(description)

        PhUtils.onHappyMoment(requireActivity() as MainActivity)
    }

    /**
     * With a background, the image at getPath's address is loaded. With null, the theme's
     * castleColorFull attribute is resolved and its resource is drawn instead, the same default
     * that onCreateView sets.
     */
    private fun setBackground(background: Background?) {
        background?.let {
            Glide.with(this).load(getPath(it))
                .into(requireView().findViewById(R.id.editNoteBookBackgroundNotesImageView))
        } ?: run {
            val typedValue = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.castleColorFull, typedValue, true)
            Glide.with(this).load(typedValue.resourceId)
                .into(requireView().findViewById(R.id.editNoteBookBackgroundNotesImageView))
        }
    }

    /**
     * Rebuilds the body chain from stored descriptions, but only while the first field has no next
     * segment. Entry 0 fills the first field. Each odd index i supplies an image url, and i + 1
     * gives the text placed after that image. For a list of five, i runs over 1 and 3, using
     * entries 1 and 2, then 3 and 4. A single entry only sets the first field's text.
     */
    private fun setDescription(description: List<Description>) {
        with(requireView().findViewById<CustomEditText>(R.id.editNoteTextTextView)) {
            if (next == null && description.size > 1) {
                setText(description[0].text)
                for (i in 1 until description.size step 2) {
                    val uri = description[i].urlPhoto
                    val text = description[i + 1].text
                    // onFinish moves activeView to the view that insertView passes back, and the
                    // next pair is inserted after it, which keeps the stored order. isBitmap is
                    // true for resourceType 0, the type saveNoteToDatabase writes for images.
                    activity?.let { context ->
                        activeView?.let { edittext ->
                            edittext.insertView(
                                uri = uri,
                                text = text,
                                context = context,
                                outerLayout =
                                requireView().findViewById(R.id.editNoteConstraintLayout),
                                onFinish = { activeView = it },
                                isImage = true,
                                isBitmap = (description[i].resourceType == 0)
                            )
                        }
                    }
                }
            }
            else if (next == null && description.size == 1) {
                setText(description[0].text)
            }
        }
    }

    /**
     * Showing an emoticon makes the add button fully transparent and reveals the edit icon over
     * it. Null clears the image, dims the add button to half opacity and hides the edit icon.
     */
    private fun setEmoticon(emoticon: Emoticon?) {
        emoticon?.let {
            requireView().findViewById<ImageView>(R.id.editNoteAddEmoticonIconEdit).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.editNoteAddEmoticonButton).alpha = 0.0f
            Glide.with(this).load(emoticon.url)
                .into(requireView().findViewById(R.id.editNoteAddEmoticonIcon))
        } ?: run {
            Glide.with(this).load("")
                .into(requireView().findViewById(R.id.editNoteAddEmoticonIcon))
            requireView().findViewById<ImageView>(R.id.editNoteAddEmoticonButton).alpha = 0.5f
            requireView().findViewById<ImageView>(R.id.editNoteAddEmoticonIconEdit).visibility =
                View.GONE
        }
    }

    /**
     * A null or empty list hides the strip and dims the add button to half opacity. Otherwise the
     * strip gets a horizontal LinearLayoutManager and the shared adapter, and the add button
     * becomes fully transparent.
     */
    private fun setStickers(stickerList: List<Sticker>?) {
        if (stickerList.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.stickerRecyclerView).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.editNoteAddStickerButton).alpha = 0.5f
        } else {
            requireView().findViewById<RecyclerView>(R.id.stickerRecyclerView).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.editNoteAddStickerButton).alpha = 0.0f
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val recycle = requireView().findViewById<RecyclerView>(R.id.stickerRecyclerView)
            recycle.adapter = choseAdapter
            recycle.layoutManager = layoutManager
            choseAdapter.submitList(stickerList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters here. The themed default background is drawn before observers can replace it.
     * The note is loaded or created, then observers and listeners are attached. The first text
     * field is reset to have no neighbours, so setDescription starts from an empty chain on a
     * fresh view. The keyboard listener is attached last.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_edit_note, container, false)

        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.castleColorFull, typedValue, true)
        Glide.with(this).load(typedValue.resourceId)
            .into(view.findViewById(R.id.editNoteBookBackgroundNotesImageView))

        initialNote(view)

        initObserver(view)

        initClickListener(view)

        initTextChangeListener(view)

        activeView = view.findViewById(R.id.editNoteTextTextView)
        (activeView as CustomEditText).prev = null
        (activeView as CustomEditText).next = null

        initKeyboardListener(view)

        return view
    }

    /**
     * Drops the completion callback, whose body calls requireView, before the view is torn down.
     */
    override fun onDestroyView() {
        Timber.d("test onDestroyView")
        player.completeListener(null)
        super.onDestroyView()
    }

    /**
     * Every pause of a non-empty note, including a switch to another app, writes the body again
     * from the current view chain.
     */
    override fun onPause() {
        if (!editNoteVM.actualNoteIsEmpty) saveNoteToDatabase()

        Timber.d("test onPause")

        super.onPause()
    }

    /**
     * Legacy request for READ_EXTERNAL_STORAGE, tagged with REQUEST_MUSIC for
     * onRequestPermissionsResult.
     */
    fun onPermissionMusicNotGranted() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            REQUEST_MUSIC
        )
    }

    /**
     * Legacy request for WRITE_EXTERNAL_STORAGE, tagged with REQUEST_CROPPER. It is reached from
     * getCropPhoto and through the cropper's listener interface.
     */
    override fun onPermissionNotGranted() {
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_CROPPER
        )
    }

    /**
     * A grant on the cropper code runs getCropPhoto again, and a grant on the music code opens the
     * sheet. Any other outcome, including a denial of either request, shows a long toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when {
            cropperGranted(requestCode, grantResults) -> getCropPhoto()

            musicGranted(requestCode, grantResults) -> openFragmentUmusic()

            else -> Toast.makeText(
                activity,
                getString(R.string.permissions_not_granted),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("test onResume")
    }

    /**
     * Splits activeView's text at the cursor. The text before the cursor stays in place, and the
     * text after it moves into the segment that insertView creates after the image. For
     * "HelloWorld" with the cursor at 5, the field keeps "Hello" and "World" follows the photo.
     * The empty flag and save state are updated first. If insertView throws, the original text,
     * the previous flag and the save state are restored.
     */
    override fun saveCroppedImage(uri: String) {
        activity?.let { context ->
            activeView?.let { edittext ->
                val wasEmpty = editNoteVM.actualNoteIsEmpty
                editNoteVM.actualNoteIsEmpty = false
                editNoteVM.setActiveSave()

                val endIndex = activeView!!.selectionStart
                val text = edittext.text.toString()
                val substring = text.substring(0, endIndex)
                val textAfterCut = text.substring(endIndex)
                activeView?.setText(substring)
                try {
                    edittext.insertView(
                        uri = uri,
                        text = textAfterCut,
                        context = context,
                        outerLayout = requireView().findViewById(R.id.editNoteConstraintLayout),
                        onFinish = { activeView = it },
                        isBitmap = true,
                        isImage = true
                    )

                } catch (e: Exception) {
                    edittext.setText(text)
                    editNoteVM.actualNoteIsEmpty = wasEmpty
                    editNoteVM.setActiveSave()
                }
            }
        }
    }

    override fun saveDrawImage(uri: String) {
        activity?.let { context ->
            activeView?.let { edittext ->
                editNoteVM.actualNoteIsEmpty = false
                editNoteVM.setActiveSave()

                val endIndex = activeView!!.selectionStart
                val text = edittext.text.toString()
                val substring = text.substring(0, endIndex)
                val textAfterCut = text.substring(endIndex)
                activeView?.setText(substring)
                edittext.insertView(
                    uri = "file://$uri",
                    text = textAfterCut,
                    context = context,
                    outerLayout = requireView().findViewById(R.id.editNoteConstraintLayout),
                    onFinish = { activeView = it },
                    isBitmap = false,
                    isImage = true
                )
            }
        }
    }

    /**
     * Attaches the music to the note and refreshes the save button; the music row updates through
     * the music observer.
     */
    override fun saveMusic(music: Music) {
        editNoteVM.addMusicToNote(music)
        editNoteVM.setActiveSave()
    }


}
