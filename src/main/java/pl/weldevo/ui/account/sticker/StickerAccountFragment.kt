/*
 * Shows a grid of stickers, lets the user pick free ones, and gates paid ones behind a dialog that
 * offers a rewarded ad or a premium purchase. onCreateView sets up the grid, starts observing the
 * view model's sticker state, and starts loading a rewarded ad. Clicking a paid sticker without an
 * active purchase opens StickerDialog; its ad callback stores the sticker in the view model and
 * shows the ad, and onRewarded passes that stored sticker to setBuySticker. backDialog is shared
 * so a finished ad load can notify the open dialog, and stickerViewModel.sticker carries the
 * chosen sticker from ad display to reward.
 */
package pl.weldevo.ui.account.sticker

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telriro.ads.PhLoadAdError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.editnote.sticker.StickerDialog
import pl.weldevo.ui.editnote.sticker.StickerListAdapter
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer

import timber.log.Timber

@AndroidEntryPoint
class StickerAccountFragment : Hilt_StickerAccountFragment() {
    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it from the
     * RecyclerView.
     */
    private val mAdapter: StickerListAdapter = StickerListAdapter(this::onItemClicked)
    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer
    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository
    /**
     * Stays null until a paid sticker is clicked; after that, onLoadRewarded calls isRewarded on
     * the latest dialog whenever an ad finishes loading.
     */
    var backDialog: StickerDialog? = null
    internal val stickerViewModel: StickerAccountViewModel by viewModels()

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.addStickerBackButton).setOnClickListener {
            findNavController().popBackStack()
        }
        view.findViewById<ImageView>(R.id.stickerRewardedAd).setOnClickListener {
            openRewardedScreen()
        }
    }

    private fun initGridRecyclerView(view: View) {
        val mLayoutManager = GridLayoutManager(
            activity,
            spanColumn()
        )
        view.findViewById<RecyclerView>(R.id.addStickerListStickerRecyclerView).adapter = mAdapter
        view.findViewById<RecyclerView>(R.id.addStickerListStickerRecyclerView).layoutManager = mLayoutManager
    }

    private fun initPosts(view: View) {
        onReload()
        stickerViewModel.stickerLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> Unit
                is State.Error -> Timber.e("error")
                is State.Success -> {
                    // An empty Success list is ignored, so the grid and the counter keep what they
                    // last showed.
                    if (it.data.isNotEmpty()) {
                        val list = it.data.toList()
                        mAdapter.submitList(list)
                        // Stickers whose paid flag is false count as unlocked; for example, 12
                        // stickers with 4 paid give the pair (8, 12).
                        val unlockedList = list.filter { it.paid.not() }
                        setNumberUnlock(Pair(unlockedList.size, list.size))
                    }
                }
            }
        }
        // The view model outlives the view, so a list already loaded is reused instead of being
        // fetched again.
        if (stickerViewModel.stickerLiveData.value !is State.Success) {
            stickerViewModel.getSticker()
        }
        // Whenever the purchase flow emits true, premium elements are set and the ad button is
        // hidden; collection ends with the view lifecycle.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it) {
                stickerViewModel.setPremiumElements()
                view.findViewById<ImageView>(R.id.stickerRewardedAd).visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Column count is the screen width, converted by toDp, divided by 95 with integer division;
     * for example, a width of 392 gives 4 columns.
     */
    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dpWidth = displayMetrics.widthPixels.toDp()
        val fixWidth = 95
        return (dpWidth / fixWidth)
    }

    private fun onItemClicked(sticker: Sticker) {
        // The choice between the dialog and selecting the sticker is made for each value the
        // purchase flow emits, not once per click.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it.not() && sticker.paid) {
                showEmoticonDialog(sticker)
            } else {
                stickerViewModel.sticker = sticker
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    private fun setNumberUnlock(numberUnlockSticker: Pair <Int, Int>) {
        val strUnlockText = resources.getText(R.string.you_have_collected)
        val strNumbers = "${numberUnlockSticker.first}/${numberUnlockSticker.second}"
        val strIcon = resources.getText(R.string.sticker_lower_case)
        // The colored span starts at the space after the first text and ends after the numbers; if
        // the first text has 18 characters and the numbers are "8/12", the span covers 18 to 23.
        val strUnlock = SpannableString("$strUnlockText $strNumbers $strIcon")

        val value = TypedValue()
        // With resolveRefs true, resourceId holds the color resource behind the theme's
        // defaultColor attribute.
        activity?.theme?.resolveAttribute(R.attr.defaultColor, value, true)
        strUnlock.setSpan(
            ForegroundColorSpan(resources.getColor(value.resourceId)),
            strUnlockText.length,
            strUnlockText.length + strNumbers.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Called only from the observer tied to viewLifecycleOwner, so a view exists here.
        view!!.findViewById<TextView>(R.id.editNoteTextView1).text = strUnlock
    }

    private fun openRewardedScreen() {
        findNavController().safeNavigate(R.id.action_stickerAccountFragment_to_rewardedFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_account_sticker, container, false)
        initGridRecyclerView(view)
        initPosts(view)
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        // Clearing the adapter before super releases the old RecyclerView from the adapter kept by
        // the fragment.
        view?.findViewById<RecyclerView>(R.id.addStickerListStickerRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = StickerAccountFragment()
    }

    internal fun showRewardedAd(sticker: Sticker) {
        // onRewarded unlocks whatever sticker is stored here, so it must hold the sticker the ad
        // was shown for before the ad is shown.
        stickerViewModel.sticker = sticker
        // onReload is passed as the third callback, and it starts loading a new rewarded ad.
        activity?.let {
            rewardedAdRepository.showRewardedAd(it, ::onRewarded, ::onReload)
        }
    }

    internal fun onReload() {
        rewardedAdRepository.loadRewardedAd(
            requireActivity(),
            ::onLoadRewarded,
            ::onErrorLoadRewarded
        )
    }

    /**
     * Returns null when the fragment has no activity; otherwise the toast is posted to the UI
     * thread.
     */
    internal fun onErrorLoadRewarded(adError: PhLoadAdError?): Unit? {
        return activity?.runOnUiThread {
            Toast.makeText(context, adError?.message, Toast.LENGTH_SHORT).show()
        }
    }

    internal fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    /**
     * Grants the sticker stored by showRewardedAd, not necessarily the one last clicked.
     */
    internal fun onRewarded() {
        soundPoolPlayer.unlockThings()
        stickerViewModel.setBuySticker(stickerViewModel.sticker)
    }

    internal fun showEmoticonDialog(sticker: Sticker) {
        // Each paid click replaces backDialog, so onLoadRewarded always targets the newest dialog.
        backDialog = StickerDialog(
            sticker,
            ::showRewardedAd,
            ::openPremium
        )
        activity?.let {
            backDialog!!.show(it.supportFragmentManager, "")
        }
    }

    internal fun openPremium() {
        // The string tells showPremiumOffering which screen opened the offer.
        PhUtils.showPremiumOffering(requireActivity(), "sticker_fragment")
    }
}
