/*
 * Shows one diary note read-only and lets the user step to neighbouring notes, share, edit or
 * delete it. onCreateView inflates the layout and wires the buttons, then onStart subscribes to
 * NoteVM's LiveData and asks it to load the note id from the navigation arguments. Each emitted
 * note first goes through clearView, which wipes the previous content, and is then filled in:
 * date, title, emoticon, stickers, the description chain, background, first music entry and
 * hashtags. activeView is shared state: clearView resets it to the root text view, and
 * setActiveView_ is passed to insertView as a callback that updates it.
 */
package pl.weldevo.ui.note

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_note.*
import kotlinx.android.synthetic.main.fragment_note.view.*
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.editnote.editfragment.EditNoteStickerListAdapter
import pl.weldevo.ui.editnote.editfragment.customview.CustomEditText
import pl.weldevo.ui.editnote.editfragment.customview.CustomImageView
import pl.weldevo.ui.editnote.editfragment.customview.insertView
import pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary
import pl.weldevo.utils.SoundPoolPlayer
import pl.weldevo.utils.shareNote

@AndroidEntryPoint
class NoteFragment : Hilt_NoteFragment() {
    /**
     * The current end of the description chain; it anchors the next insertView call and the top
     * constraint of the hashtag list.
     */
    var activeView: CustomEditText? = null
    private val noteVM: NoteVM by viewModels()
    private val args: NoteFragmentArgs by navArgs()
    private val choseAdapter = EditNoteStickerListAdapter(null)

    @Inject
    lateinit var player: MediaPlayerDiary

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    private val hashtagAdapter = HashTagListAdapter()

    /**
     * Needed before every new note because inserted description views stay in the constraint
     * layout and would otherwise pile up under the new content.
     */
    private fun clearView() {
        noteDataTextView.text = ""
        noteTitleTextView.text = ""
        Glide.with(this).load("").into(noteEmoticonImageView)
        choseAdapter.submitList(arrayListOf())
        hashtagAdapter.submitList(arrayListOf())
        hastagText.visibility = View.GONE
        if (noteTextTextView.next != null) {
            // Walk the chain of inserted views and detach each of them
            var nx: View? = noteTextTextView.next
            do {
                if (nx is CustomEditText) {
                    val nx1 = nx as CustomEditText
                    // The link is read before removal so the walk can still continue after the
                    // view is detached.
                    val nextx = nx1.next
                    if (nx1.parent != null) (nx1.parent as ViewGroup).removeView(nx)
                    nx = nextx
                }
                // Checked right after the first branch, so an edit text followed by an image is
                // handled in the same pass.
                if (nx is CustomImageView) {
                    val nx1 = nx as CustomImageView
                    val nextx = nx1.next
                    if (nx1.parent != null) (nx1.parent as ViewGroup).removeView(nx)
                    nx = nextx
                }
            } while (nx != null)
        }
        // Unlinking the root lets setDescription's next == null check pass for the next note.
        noteTextTextView.next = null
        noteTextTextView.setText("")
        activeView = noteTextTextView
    }

    private fun setActiveView_(_activeView: CustomEditText) {
        activeView = _activeView
    }

    private fun initObserver() {
        // The value is reset to null after sharing because LiveData hands its last value to every
        // new observer, and initObserver runs again on each onStart.
        noteVM.shared.observe(viewLifecycleOwner) {
            if (it != null) {
                shareDiaryCard(it)
                noteVM._shared.value = null
            }
        }
        noteVM.note.observe(viewLifecycleOwner) {
            if (it != null) {
                clearView()
                val sdf = SimpleDateFormat(noteVM.pattern)
                noteDataTextView.text = sdf.format(it.date)
                noteTitleTextView.text = it.title
                if (it.emoticonElement != null) Glide.with(this)
                    .load(it.emoticonElement!!.url)
                    .into(noteEmoticonImageView)
                choseAdapter.submitList(it.stickersList)
                setDescription(it.description)
                setBackground(it.backgroundElement)
                setMusic(it.recordMusicList)
                // Hashtags are constrained below the last description view, with a margin of 14
                // passed to connect, so they follow however many blocks were inserted.
                if (it.hashTagList.size > 0) {
                    hastagText.visibility = View.VISIBLE
                    noteHashRecyclerView.visibility=View.VISIBLE
                    hashtagAdapter.submitList(it.hashTagList)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(noteNoteConstraintLayout)
                    if (activeView != null) constraintSet.connect(
                        noteHashRecyclerView.id,
                        ConstraintSet.TOP,
                        activeView!!.id,
                        ConstraintSet.BOTTOM,
                        14
                    )
                    constraintSet.applyTo(noteNoteConstraintLayout)
                }
            }
        }
        // The pair is used as (min, max) with max lowered by one before comparing. For (0, 5), max
        // becomes 4, so the next button is dimmed because min <= 0. For (3, 4), max becomes 3, so
        // the prev button is dimmed because min >= max.
        noteVM.visibleArrows.observe(viewLifecycleOwner) {
            var min = it.first
            var max = it.second
            max--
            if (min <= 0) noteNextButton.alpha = 0.3f else noteNextButton.alpha =
                1f
            if (min >= max) notePrevButton.alpha = 0.3f else notePrevButton.alpha =
                1f
        }
        // Called after all observers are attached, so the loaded note reaches the note observer.
        noteVM.getNotes(args.noteId)
    }

    private fun initView(view: View) {
        // The prev button calls getNextNote and the next button calls getPrevNote, matching how
        // visibleArrows dims them.
        view.notePrevButton.setOnClickListener {
            noteVM.getNextNote()
        }
        view.noteShareButton.setOnClickListener {
            noteVM.sharedNotes(noteVM.actualId)
        }
        view.noteNextButton.setOnClickListener {
            noteVM.getPrevNote()
        }
        view.noteBackButton.setOnClickListener {
            findNavController().navigateUp()
        }
        view.noteDeleteButton.setOnClickListener {
            // The dialog is built only while the fragment has a context. Every later call uses
            // safe calls, so nothing is shown otherwise.
            val dialog = context?.let { it1 -> Dialog(it1) }
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.setContentView(R.layout.delete_dialog)
            dialog?.findViewById<TextView>(R.id.deleteNote)?.setOnClickListener {
                noteVM.deleteNote()
                dialog.dismiss()
                findNavController().navigateUp()
            }
            dialog?.findViewById<TextView>(R.id.cancelDeleteNote)?.setOnClickListener {
                dialog.dismiss()
            }
            dialog?.show()
        }
        view.noteEditButton.setOnClickListener {
            val bundle = Bundle()
            // The edit screen receives the id currently shown by the view model under the "noteId"
            // key, not the id this fragment was opened with.
            bundle.putSerializable("noteId", noteVM.actualId)
            soundPoolPlayer.addNote()
            findNavController().navigate(R.id.action_noteFragment_to_editNoteFragment,
                bundle)
        }
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.noteStickerRecyclerView.adapter = choseAdapter
        view.noteStickerRecyclerView.layoutManager = layoutManager

        val layoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.noteHashRecyclerView.adapter = hashtagAdapter
        view.noteHashRecyclerView.layoutManager = layoutManager2
        // Removing the key listener, cursor and touch handling makes the root text view
        // display-only.
        view.noteTextTextView.keyListener = null
        view.noteTextTextView.isCursorVisible = false
        view.noteTextTextView.setOnTouchListener(null)
        view.noteTextTextView.setOnClickListener(null)
    }

    /**
     * Only the first music entry is shown. An empty list hides the whole player area and drops the
     * play click listener.
     */
    private fun setMusic(recordMusicList: List<Music>) {
        if (recordMusicList.isEmpty()) {
            musicList.visibility = View.GONE
            topBar.visibility = View.GONE
            bottomContainer.visibility = View.GONE
            playButton.setOnClickListener(null)
        } else {
            musicList.visibility = View.VISIBLE
            topBar.visibility = View.VISIBLE
            bottomContainer.visibility = View.VISIBLE
            val music = recordMusicList[0]
            // All spaces are removed and then newlines become spaces, so "My song\nLive" shows as
            // "Mysong Live".
            title.text = music.text.replace(" ", "").replace("\n", " ")
            playButton.setOnClickListener {
                val uri = Uri.parse(music.url)
                // Play and stop toggle on the player's isPlay flag, and the button icon is swapped
                // to match.
                if (player.isPlay) {
                    player.stopSong()
                    Glide.with(this).load(R.drawable.ic_play).into(playButton)
                } else {
                    player.playSong(uri)
                    Glide.with(this).load(R.drawable.ic_pause).into(playButton)
                }
            }
            // The view check skips the icon update once the view is gone, while isPlay is still
            // reset so the next tap starts playback.
            player.completeListener {
                if (view != null) Glide.with(this).load(R.drawable.ic_play).into(playButton)
                player.isPlay = false
            }
        }
    }

    /**
     * Entries with resourceType 1 are joined as text, one per line. Every other entry contributes
     * its urlPhoto to the list handed to shareNote.
     */
    private fun shareDiaryCard(note: Note) {
        val text = note.title
        var desc = ""
        val list = ArrayList<String>()
        note.description.forEach {
            if (it.resourceType == 1) desc += it.text + "\n" else list.add(it.urlPhoto)
        }
        activity?.let {
            startActivity(shareNote(text, "Share notes", desc, it, list))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_note, container, false)
        initView(inflate)
        return inflate
    }

    companion object {
        @JvmStatic
        fun newInstance() = NoteFragment()
    }

    /**
     * Fills the chain only when it is empty, which clearView ensures. For five entries, entry 0
     * goes into the root view and the pairs (1, 2) and (3, 4) are inserted in turn. Each photo
     * block is laid out with ctnLayout when its entry's resourceType is 0.
     */
    private fun setDescription(description_: List<Description>) {
        if (noteTextTextView.next == null && description_.size > 1) {
            noteTextTextView.setText(description_[0].text)
            // Remaining entries come in pairs: a photo followed by the text below it
            for (i in 1 until description_.size step 2) {
                val url = description_[i].urlPhoto
                val text = description_[i + 1].text
                activity?.let { it1 ->
                    insertView(activeView ?: return@let,
                        url,
                        text,
                        it1,
                        noteNoteConstraintLayout,
                        ::setActiveView_,
                        onTouch = false,
                        ctnLayout = description_[i].resourceType == 0)
                }
            }
        } else if (noteTextTextView.next == null && description_.size == 1) {
            noteTextTextView.setText(description_[0].text)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so calling this on every start also repeats the
     * note load.
     */
    override fun onStart() {
        super.onStart()
        initObserver()

    }

    /**
     * Ids above 12 are treated as relative paths and get the base image URL prefix. For example,
     * id 13 loads BASE_IMAGE_URL + imageUrl1200, while id 12 loads imageUrl1200 unchanged.
     */
    private fun getPath(backgroundElement: Background): String {
        return if (backgroundElement.id > 12) DiaryService.URL.BASE_IMAGE_URL + backgroundElement.imageUrl1200
        else backgroundElement.imageUrl1200

    }

    /**
     * Without a background, the theme attribute castleColorFull is resolved to a resource id and
     * that resource is loaded instead. If the activity is gone, the TypedValue keeps its default
     * resource id.
     */
    private fun setBackground(background: Background?) {

        background?.let {
            Glide.with(this)
                .load(getPath(it))
                .into(noteBackgroundNotesImageView)
        } ?: kotlin.run {
            val typedValue = TypedValue()
            val theme: Resources.Theme? = activity?.theme
            theme?.resolveAttribute(R.attr.castleColorFull, typedValue, true)
            val resourceId = typedValue.resourceId
            Glide.with(this)
                .load(resourceId)
                .into(noteBackgroundNotesImageView)
        }


    }

    /**
     * Adapters are detached before the view goes away, because both adapters are fields that
     * outlive the view.
     */
    override fun onDestroyView() {
        view?.noteStickerRecyclerView?.adapter = null
        view?.noteHashRecyclerView?.adapter = null
        super.onDestroyView()
    }

    /**
     * Clearing the completion callback stops the injected player from calling back into this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        player.completeListener(null)
        super.onDestroy()

    }

}
