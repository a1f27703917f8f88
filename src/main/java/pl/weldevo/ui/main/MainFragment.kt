/*
 * Runs the app's main screen: it inflates the layout, wires the navigation buttons, loads the
 * background images with Glide and shows the notes from the view model grouped by month. Notes
 * flow from getNotes(), which is collected in the view's lifecycle scope, into
 * initialRecyclerView. That method builds a list of DataNoteItem rows and passes it to the
 * adapter, which lives as long as the fragment rather than the view. Note rows call back into
 * openNote and deleteItem. Most navigation helpers call safeNavigate first and then
 * PhUtils.showInterstitialAdOnNextActivity.
 */
package pl.weldevo.ui.main

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.data.roommodels.Note
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    @Inject lateinit var soundPoolPlayer: SoundPoolPlayer
    private val mainFragmentViewModel: MainFragmentViewModel by viewModels()
    /**
     * Created once per fragment instance, so it outlives each view. The function references are
     * bound to this fragment, so row taps reach openNote and deleteItem.
     */
    private val adapter = NoteAdapter(::openNote, ::deleteItem)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Despite its name, this holds the inflated root view. The helpers below receive it
        // directly because requireView() is not available until onCreateView returns.
        val layoutInflater = inflater.inflate(R.layout.fragment_main, container, false)
        initialClickListener(layoutInflater)
        layoutInflater.findViewById<ImageView>(R.id.fabAdd)
            .startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse))
        initSrc(layoutInflater)
        return layoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here because both collectors need the view lifecycle scope and
        // requireView(). Both are cancelled when the view is destroyed, so a recreated view starts
        // fresh collectors.
        initObserve()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it keeps the adapter from staying registered
        // with a RecyclerView that is being destroyed. The safe call covers the case where there
        // is no view.
        view?.findViewById<RecyclerView>(R.id.mainNotesRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private fun initObserve() {
        mainFragmentViewModel.getNotes().onEach { notes ->
            initialRecyclerView(notes)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The premium button is hidden while hasActivePurchaseRx emits true and shown again when
        // it emits false.
        PhUtils.hasActivePurchaseRx().onEach {
            requireView().findViewById<ImageView>(R.id.mainButton1).isVisible = !it
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initSrc(view: View) {
        val typedValue = TypedValue()
        // The theme attribute is resolved to a resource id, and Glide loads whatever resource that
        // id refers to.
        activity?.theme?.resolveAttribute(R.attr.castleColorFull, typedValue, true)
        val castleColor = typedValue.resourceId
        Glide.with(this)
            .load(castleColor)
            .into(view.findViewById(R.id.backgroundMainFragment))
        Glide.with(this)
            .load(
                R.drawable.img_princess
            )
            .into(view.findViewById(R.id.imagePrincess))
    }

    /**
     * Builds the greeting hello1, a newline, the princess text, a comma, a newline, then hello2.
     * The span runs from textHello1.length to that value plus princess.length + 2. For example,
     * with lengths 5 and 8 the span covers indices 5 to 14: the first newline, the name and the
     * comma.
     */
    private fun initTextEmptyState(): SpannableString {
        val textHello1 = resources.getString(R.string.account_text_hello_1)
        val textR2 = resources.getString(R.string.account_text_hello_2)
        val princess = resources.getString(R.string.princess)
        val mainText = "$textHello1\n$princess,\n$textR2"
        val spannable = SpannableString(mainText)
        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.defaultColor, typedValue, true)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.princess)),
            textHello1.length,
            textHello1.length + princess.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    private fun initialClickListener(layoutInflater: View) {
        layoutInflater.findViewById<ImageView>(R.id.searchButton).setOnClickListener {
            soundPoolPlayer.buttons()
            searchFragment()
        }
        layoutInflater.findViewById<ImageView>(R.id.menuButton).setOnClickListener {
            soundPoolPlayer.buttons()
            menuFragment()
        }
        layoutInflater.findViewById<ImageView>(R.id.mainButton1).setOnClickListener {
            soundPoolPlayer.buttons()
            rewardedFragment()
        }
        layoutInflater.findViewById<ImageView>(R.id.collectionButton).setOnClickListener {
            soundPoolPlayer.buttons()
            accountFragment()
        }
        layoutInflater.findViewById<ImageView>(R.id.fabAdd).setOnClickListener {
            addNoteClick()
        }
        layoutInflater.findViewById<ImageView>(R.id.todoButton).setOnClickListener {
            todoFragment()
        }
        layoutInflater.findViewById<ImageView>(R.id.wallpaperButton).setOnClickListener {
            soundPoolPlayer.buttons()
            openFragment(R.id.action_mainFragment_to_wallpaperFragment)
        }
        layoutInflater.findViewById<ImageView>(R.id.comicsButton).setOnClickListener {
            soundPoolPlayer.buttons()
            openFragment(R.id.action_mainFragment_to_comicsFragment)
        }
    }

    private fun initialRecyclerView(notes: List<Note>) {
        // The empty-state text and arrow are shown only when there are no notes, and the list is
        // emptied.
        if (notes.isEmpty()) {
            adapter.addHeaderAndSubmitList(emptyList())
            requireView().findViewById<TextView>(R.id.textEmptyState).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
            // The greeting is rebuilt on every empty emission, so it picks up the current
            // resources.
            requireView().findViewById<TextView>(R.id.textEmptyState)
                .text = initTextEmptyState()
        } else {
            requireView().findViewById<TextView>(R.id.textEmptyState).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.arrow).visibility = View.GONE
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView)
            // The same adapter instance is attached once per view, so it keeps its state and
            // scroll position across updates.
            if (recyclerView.adapter !== adapter) {
                recyclerView.adapter = adapter
                // Setting the item animator to null turns off change animations for list updates.
                recyclerView.itemAnimator = null
                recyclerView.layoutManager = LinearLayoutManager(activity)
            }
            // The list mixes Header rows and NoteNoteItem rows in display order.
            val list = mutableListOf<DataNoteItem>()
            if (notes.isNotEmpty()) {
                // "LLLL" gives the standalone month name in the default locale. Some locales
                // return it in lower case, so the first character is title-cased below.
                val sdf = SimpleDateFormat("LLLL yyyy")
                var comparisonDate: Date? = null
                // Notes are grouped under a month header, newest first
                notes.sortedByDescending {
                    it.date
                }.forEach {
                    // The first note, which is the newest after sorting, always opens a header.
                    if (comparisonDate == null) {
                        val neededDate = it.date
                        comparisonDate = neededDate
                        val neededDateStr = sdf.format(neededDate)
                        list.add(
                            DataNoteItem.Header(neededDateStr.replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                                else it.toString()
                            }
                            )
                        )
                    } else {
                        // Compares year and month with the date that started the current header.
                        // After the descending sort, each month's notes are contiguous. For
                        // example, two notes from one month and one from an earlier month give
                        // Header, Note, Note, Header, Note.
                        if (comparisonDate?.year != it.date?.year
                            || comparisonDate?.month != it.date?.month
                        ) {
                            comparisonDate = it.date
                            val neededDate = it.date
                            list.add(
                                DataNoteItem.Header(
                                    sdf.format(neededDate).replaceFirstChar {
                                        if (it.isLowerCase()) it.titlecase(Locale.getDefault())
                                        else it.toString()
                                    }
                                )
                            )
                        }
                    }
                    // Every note is added after any header it triggered, so it lands under its own
                    // month.
                    list.add(DataNoteItem.NoteNoteItem(it))
                }
            }
            // Adapter state is replaced with the full rebuilt list on every emission.
            adapter.addHeaderAndSubmitList(list)
        }
    }

    private fun addNoteClick() {
        addNoteFragment()
    }

    /**
     * Navigation is requested first, and then the interstitial is scheduled for the next activity.
     */
    private fun searchFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_searchFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun menuFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_menuFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun rewardedFragment() {
        // Unlike the other buttons, this one navigates nowhere. It shows the premium offering with
        // the source tag "main_fragment".
        PhUtils.showPremiumOffering(requireActivity(), "main_fragment")
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun accountFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_myAccountFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun noteFragment(id: Long) {
        val args = Bundle()
        // The note id is passed under the "noteId" key as a serializable Long.
        args.putSerializable("noteId", id)
        findNavController().safeNavigate(R.id.action_mainFragment_to_noteFragment, args)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun todoFragment() {
        findNavController().safeNavigate(R.id.action_mainFragment_to_todoFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun openFragment(actionId: Int) {
        findNavController().safeNavigate(actionId)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun addNoteFragment() {
        soundPoolPlayer.addNote()
        val args = Bundle()
        // A value of -1 is sent under "noteId" in place of a stored note's id, because this path
        // creates a new note.
        args.putSerializable("noteId", -1L)
        findNavController().safeNavigate(R.id.action_mainFragment_to_editNoteFragment, args)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    /**
     * Public so it can serve as the adapter's open callback. It plays the sound, then navigates.
     */
    fun openNote(id: Long) {
        soundPoolPlayer.openNote()
        noteFragment(id)
    }

    fun deleteItem(id: Long) {
        // The dialog is null when the fragment has no context, and in that case every step below
        // does nothing.
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setContentView(R.layout.delete_dialog)
        dialog?.findViewById<TextView>(R.id.deleteNote)?.setOnClickListener {
            // Deletion happens only on confirmation. The list is not changed here; it updates only
            // if getNotes emits again.
            mainFragmentViewModel.deleteNote(id)
            dialog.dismiss()
        }
        dialog?.findViewById<TextView>(R.id.cancelDeleteNote)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog?.show()
    }

}
