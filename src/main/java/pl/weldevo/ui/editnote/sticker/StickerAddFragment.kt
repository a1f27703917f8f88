/*
 * Shows a grid of all stickers next to a horizontal strip of the stickers already attached to the
 * note given by args.noteId. A tap on a free sticker attaches it directly. A tap on a paid sticker
 * opens a StickerDialog that leads to a rewarded ad or a premium offer. When the reward arrives,
 * the sticker parked in stickerViewModel.tmpChoseSticker is appended to the strip and recorded as
 * bought. Every change goes through stickerViewModel.setListToNote, and the strip is redrawn only
 * when the getStickers flow emits, never by local edits. isPremium comes from the purchase flow
 * and decides whether a free tap replaces the strip or extends it.
 */
package pl.weldevo.ui.editnote.sticker

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.telriro.ads.PhLoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_add_sticker.*
import kotlinx.android.synthetic.main.fragment_add_sticker.view.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.editnote.editfragment.EditNoteFragmentArgs
import pl.weldevo.utils.PhUtils
import timber.log.Timber

@AndroidEntryPoint
class StickerAddFragment : Hilt_StickerAddFragment() {

    /**
     * Set by the purchase flow in initPosts. Until that flow first emits, free taps behave as
     * non-premium and replace the note's stickers.
     */
    private var isPremium = false

    @Inject lateinit var rewardedAdRepository: RewardedAdRepository

    /**
     * Both adapters belong to the fragment, not to the view, so they outlive view recreation;
     * onDestroyView detaches them from the recyclers.
     */
    private val mAdapter = StickerListAdapter(::onItemClicked)
    private val choseAdapter = StickerChoseListAdapter(::onRemoveClicked)
    private val stickerViewModel: StickerViewModel by viewModels()
    private val args by navArgs<EditNoteFragmentArgs>()
    /**
     * Keeps the latest dialog so onLoadRewarded can notify it. It is replaced on every paid tap.
     */
    var backDialog: StickerDialog? = null


    private fun addToRecycler(list: List<Sticker>) {
        // Copies each item so the adapter holds its own instances rather than the ones the flow
        // emitted.
        val tmpList = list.map {
            it.copy()
        }
        // The scroll runs in the commit callback so it happens after the diff is applied, landing
        // on the newest chosen sticker; this path only gets non-empty lists. The callback may come
        // after the view is gone, when there is nothing to scroll.
        choseAdapter.submitList(tmpList) {
            addStickerChooseStickerRecyclerView?.scrollToPosition(choseAdapter.currentList.size - 1)
        }
        // Made visible here because the empty-list branch in initPosts hides these views.
        editNoteTextView1.visibility = View.VISIBLE
        addStickerChooseStickerRecyclerView.visibility = View.VISIBLE
    }

    private fun initClickListener(view: View) {
        view.addStickerBackButton.setOnClickListener { findNavController().navigateUp() }
        view.stickerRewardedAd.setOnClickListener {
            openRewardedScreen()
        }
        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Does the same as the on-screen back button. Because the callback is
                    // registered with viewLifecycleOwner, it is removed together with the view.
                    findNavController().navigateUp()
                }
            }
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun initGridRecyclerView(view: View) {
        val manager = GridLayoutManager(activity, spanColumn())
        view.addStickerListStickerRecyclerView.adapter = mAdapter
        view.addStickerListStickerRecyclerView.layoutManager = manager


        val manager2 =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        view.addStickerChooseStickerRecyclerView.adapter = choseAdapter
        view.addStickerChooseStickerRecyclerView.animation = null
        view.addStickerChooseStickerRecyclerView.layoutManager = manager2
    }

    private fun initPosts(view: View) {

        // Preloads a rewarded ad when the view is created. onLoadRewarded only has an effect if a
        // dialog is open.
        rewardedAdRepository.loadRewardedAd(requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded)
        stickerViewModel.stickerLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Success -> {
                    // An empty success is ignored, so the grid keeps whatever it showed before.
                    if (state.data.isNotEmpty()) {
                        val dataList = state.data.toMutableList()
                        dataList.forEach {
                            Log.i("robin test", it.toString())
                        }
                        mAdapter.submitList(dataList)
                    }
                }
                is State.Error -> {
                    Timber.e("error")
                }
                is State.Loading -> {
                    // do nothing
                }
            }

        }
        // Skips the fetch when the LiveData already holds a success, for example after the view is
        // recreated.
        if (stickerViewModel.stickerLiveData.value !is State.Success)
            stickerViewModel.getSticker()
        // Collected in the view's lifecycle scope, so collection stops when the view is destroyed.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it) {
                stickerViewModel.setPremiumElements()
                view.stickerRewardedAd.visibility = View.GONE
            }
            isPremium = it
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Observes the note's attached stickers. A null emission changes nothing, and an empty
        // list hides the strip.
        stickerViewModel.getStickers(args.noteId).asLiveData().observe(viewLifecycleOwner) { list ->
            list?.let {
                if (list.isEmpty()) {
                    editNoteTextView1.visibility = View.GONE
                    addStickerChooseStickerRecyclerView.visibility = View.GONE
                } else addToRecycler(list)
            }
        }

    }

    @VisibleForTesting
    internal fun onErrorLoadRewarded(it: PhLoadAdError?): Unit? =
        activity?.runOnUiThread {
            Toast.makeText(context, it?.a(), Toast.LENGTH_SHORT).show()
        }

    @VisibleForTesting
    internal fun onItemClicked(sticker: Sticker) {
        // Example: the strip holds [A, B] and free sticker C is tapped. A premium user ends up
        // with [A, B, C]; anyone else ends up with [C].
        if (sticker.paid)
            showEmoticonDialog(sticker)
        else {
            if (!isPremium)
                stickerViewModel.setListToNote(args.noteId, listOf(sticker))
            else {
                val list = choseAdapter.currentList.toMutableList()
                list.add(sticker)
                stickerViewModel.setListToNote(args.noteId, list)
            }

        }

    }

    @VisibleForTesting
    internal fun onLoadRewarded() {
        // Tells the open dialog that an ad is ready. Does nothing if no dialog has been shown.
        backDialog?.isRewarded()
    }

    @VisibleForTesting
    internal fun onReload() {
        // Loads a new rewarded ad with the same callbacks as initPosts.
        rewardedAdRepository.loadRewardedAd(requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded)
    }

    @VisibleForTesting
    internal fun onRemoveClicked(sticker: Sticker) {
        val list = choseAdapter.currentList.toMutableList()
        // remove drops only the first equal item, so a sticker present twice keeps one copy.
        list.remove(sticker)
        stickerViewModel.setListToNote(args.noteId, list)
    }

    @VisibleForTesting
    internal fun onRewarded() {
        val list = choseAdapter.currentList.toMutableList()
        // tmpChoseSticker is set in showRewardedAd. If it is null, the list is resent unchanged,
        // but setBuySticker still runs.
        stickerViewModel.tmpChoseSticker?.let { list.add(it) }
        stickerViewModel.setListToNote(args.noteId, list)
        stickerViewModel.setBuySticker()
    }


    private fun openRewardedScreen() {
        findNavController().safeNavigate(R.id.action_stickerAddFragment_to_rewardedFragment)
        // Navigates to the rewarded screen first, then asks for an interstitial to appear on the
        // next activity.
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    @VisibleForTesting
    internal fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "sticker_fragment")
    }


    private fun showEmoticonDialog(sticker: Sticker) {
        // The dialog receives fragment methods as callbacks: the ad path and the premium path.
        backDialog = StickerDialog(sticker, ::showRewardedAd, ::openPremium)
        backDialog?.show(requireActivity().supportFragmentManager, "")
    }

    @VisibleForTesting
    internal fun showRewardedAd(sticker: Sticker) {
        activity?.let {
            // Parked on the view model until onRewarded reads it. This only happens while an
            // activity is attached.
            stickerViewModel.tmpChoseSticker = sticker
            rewardedAdRepository.showRewardedAd(it, ::onRewarded, ::onReload)
        }
    }

    // One grid column per 95dp of screen width
    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dpWidth = displayMetrics.widthPixels.toDp()
        // Integer division: a screen 411dp wide gives 411 / 95 = 4 columns.
        return dpWidth / 95
    }


    companion object {
        @JvmStatic
        fun newInstance() = StickerAddFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Adapters are attached before the observers start, so the first submitList calls reach
        // recyclers that are already set up.
        val view = inflater.inflate(R.layout.fragment_add_sticker, container, false)
        initGridRecyclerView(view)
        initPosts(view)
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        // Detached here because the adapters outlive the view.
        view?.addStickerListStickerRecyclerView?.adapter = null
        view?.addStickerChooseStickerRecyclerView?.adapter = null
        super.onDestroyView()
    }

}
