/*
 * Shows a full-screen dialog listing the device's music tracks from MediaStore, lets the user
 * preview them through the shared MediaPlayerDiary, and passes the chosen track to a Listener
 * before closing. onCreateView fills the adapter from populateListView and registers a completion
 * listener on the player, which onDestroyView replaces with an empty one. Which row is playing is
 * held only in the isPlay flags of the adapter's current Music items; onPlayClicked flips these
 * flags in place and redraws the rows with notifyItemChanged. Playback stops whenever the fragment
 * pauses.
 */
package pl.weldevo.ui.editnote.recordandmusic

import android.app.Dialog
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_record_and_music.view.*
import pl.weldevo.R
import pl.weldevo.data.roommodels.Music

@AndroidEntryPoint
class RecordAndMusicFragment : Hilt_RecordAndMusicFragment() {

    /**
     * Created with the fragment, so the callbacks are bound to this instance's methods.
     */
    val adapter = RecordAndMusicListAdapter(
        ::onItemClicked,
        ::onPlayClicked
    )

    /**
     * The dialog closes even when listener is null; in that case nothing is saved.
     */
    private fun onItemClicked(music: Music) {
        listener?.saveMusic(music)
        dismiss()
    }

    /**
     * A singleton, so any completion listener set here replaces one set by another user of
     * MediaPlayerDiary.
     */
    @Inject
    lateinit var player: MediaPlayerDiary

    /**
     * Set only through newInstance; a recreated dialog has none and closes at once.
     */
    private var listener: Listener? = null

    /**
     * Acts as a toggle. For example, if row 1 is playing and row 3 is tapped, row 3 is marked and
     * started, and then row 1 is cleared. If row 1 is tapped again, the indices match, so the
     * player stops and the block at the end clears row 1.
     */
    private fun onPlayClicked(music: Music) {
        val uri: Uri = Uri.parse(music.url)

        // The list is a copy, but it holds the same Music objects, so setting isPlay on them
        // changes what the adapter binds.
        val list: MutableList<Music> = adapter.currentList.toMutableList()

        val newItemIndex: Int = list.indexOf(music)

        // This is -1 when no row is marked as playing.
        val currentItemIndex = list.indexOfFirst { it.isPlay }
        if (newItemIndex == currentItemIndex) {
            player.stopSong()
        } else {
            list[newItemIndex].isPlay = true
            adapter.notifyItemChanged(newItemIndex)
            player.playSong(uri)
        }

        // Runs in both branches: after a switch it clears the old row, and after a stop it clears
        // the row that was stopped.
        if (currentItemIndex >= 0) {
            list[currentItemIndex].isPlay = false
            adapter.notifyItemChanged(currentItemIndex)
        }
    }


    /**
     * Reads the columns by position in the projection: 1 is the artist, 2 the title, 3 the file
     * path and 5 the duration. Ids are a running counter starting at 0, not the MediaStore _ID.
     */
    private fun populateListView(): List<Music> {
        val list: MutableList<Music> = mutableListOf()
        val cursor: Cursor?
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION
        )
        // If the fragment is not attached, activity is null, the cursor is null and an empty list
        // is returned.
        cursor = activity?.managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            projection,
            MediaStore.Audio.Media.IS_MUSIC + " != 0",
            null,
            null
        )
        var id: Long = 0
        cursor?.let {
            try {
                while (it.moveToNext()) {
                    var text = ""
                    // Artists reported as "<unknown>" are left out, so the text is just the title.
                    if (cursor.getString(1) == "<unknown>") {
                        text = ""
                    } else {
                        text += "${cursor.getString(1)?.capitalize()}\n"
                    }
                    var name = cursor.getString(2)
                        .capitalize()
                    name = name ?: ""
                    text += name
                    // The duration is in milliseconds. For example, 225000 gives a seconds value
                    // of 225 % 60 = 45, a minutes value of 3 and an hours value of 0, so the text
                    // is "00:03:45". Hours wrap at 24. A null or empty value is kept unchanged.
                    var time = cursor.getString(5)
                    if (!time.isNullOrEmpty()) {
                        val songDuration: Double = time.toDouble()

                        var second: String = (songDuration / 1000 % 60).toInt().toString()
                        var minute: String = (songDuration / (1000 * 60) % 60).toInt().toString()
                        var hour: String = (songDuration / (1000 * 60 * 60) % 24).toInt().toString()

                        if (second.length == 1) {
                            second = "0$second"
                        }

                        if (minute.length == 1) {
                            minute = "0$minute"
                        }

                        if (hour.length == 1) {
                            hour = "0$hour"
                        }

                        time = "$hour:$minute:$second"
                    }
                    // The file path becomes the url that onPlayClicked later parses into a Uri.
                    val getOnlyFileName =
                        cursor.getString(3) ?: ""
                    // A row that fails to build is skipped and does not use up an id. A failure
                    // outside this block ends the loop and returns the rows read so far.
                    try {
                        list.add(
                            Music(
                                id = id,
                                text = text,
                                url = getOnlyFileName,
                                time = time,
                                isPlay = false
                            )
                        )
                        id++
                    } catch (e: java.lang.Exception) {
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Widok na całyprojekt
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        // The listener is not kept across a recreation, so a recreated dialog closes.
        if (listener == null) dismissAllowingStateLoss()
    }

    /**
     * Called from onStart because the dialog's window exists by then. It makes the window fill the
     * screen and draw behind a transparent status bar.
     */
    private fun setDialogMatchParent() {
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        //Colorize StatusBar
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR)
        window.statusBarColor = resources.getColor(R.color.transparent)
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //Usunięcie tytulu
        if (dialog.window != null)
            // requestFeature must run before the window's content is set, which is why it is
            // called here, before the fragment's view is attached.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_record_and_music, container, false)
        view.run {
            addRecordAndMusicListRecordAndMusicRecyclerView.adapter = adapter
            addRecordAndMusicListRecordAndMusicRecyclerView.layoutManager = LinearLayoutManager(context)
            // With no item animator, the notifyItemChanged calls redraw the play/pause toggle
            // without a change animation.
            addRecordAndMusicListRecordAndMusicRecyclerView.itemAnimator = null
            val animation = AnimationUtils.loadAnimation(this@RecordAndMusicFragment.context, R.anim.click)

            addRecordAndMusicBackButton.setOnClickListener {
                this@RecordAndMusicFragment.dismiss()

            }
        }
        // Each new view re-reads MediaStore and submits the list again.
        adapter.submitList(populateListView())
        player.run {
            // When a track ends, the row marked as playing is cleared and redrawn so it shows the
            // play button again.
            completeListener {
                val list: MutableList<Music> = adapter.currentList.toMutableList()
                val currentItemIndex: Int = list.indexOfFirst { it.isPlay }
                if (currentItemIndex >= 0) {
                    try {
                        list[currentItemIndex]?.isPlay = false
                    } catch (e: Exception) {
                    }
                }
                adapter.notifyItemChanged(currentItemIndex)
            }
        }
        return view
    }

    override fun onPause() {
        // Stops the sound when the dialog leaves the foreground; the row flags are left as they
        // are.
        player.stopSong()
        super.onPause()
    }


    override fun onStart() {
        super.onStart()
        setDialogMatchParent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Swaps in an empty listener so the singleton player no longer calls back into this
        // fragment's adapter after the view is gone.
        player.completeListener { }

    }

    companion object {
        @JvmStatic
        fun newInstance(listener: Listener) = RecordAndMusicFragment().also {
            it.listener = listener
        }

        fun openFragment(supportFragmentManager: FragmentManager, listener: Listener) {
            // The dialog is shown under the class's simple name as its fragment tag.
            val dialog = newInstance(listener)
            dialog.show(supportFragmentManager, RecordAndMusicFragment::class.java.simpleName)
        }

    }

    /**
     * Receives the track the user chose; RecordAndMusicFragment calls it just before dismissing.
     */
    interface Listener {
        fun saveMusic(music: Music)
    }
}
