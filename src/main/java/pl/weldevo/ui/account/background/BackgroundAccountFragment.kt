/*
 * Shows a grid of backgrounds, lets the user unlock entries through a rewarded ad or a premium
 * offering, and shows a collected count. onCreateView sets up the grid, starts observing the view
 * model's background state and loads a rewarded ad straight away. Tapping an entry whose paid flag
 * is set stores it on the view model and opens BackgroundDialog, whose two callbacks show the ad
 * or the premium offering. Earning the reward calls setBuyBackground, and the ad's second
 * callback, onReload, loads a fresh ad. When the purchase flow reports true, the view model marks
 * premium elements and the edit button is hidden.
 */
package pl.weldevo.ui.account.background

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
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telriro.ads.PhLoadAdError

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.editnote.background.BackgroundDialog
import pl.weldevo.ui.editnote.background.BackgroundListAdapter
import pl.weldevo.utils.PhUtils

import timber.log.Timber

import javax.inject.Inject

@AndroidEntryPoint
class BackgroundAccountFragment : Hilt_BackgroundAccountFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BackgroundAccountFragment()
    }

    private val backgroundVM: BackgroundAccountVM by viewModels()

    var backDialog: BackgroundDialog? = null

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    private val mAdapter = BackgroundListAdapter { onItemClicked(it) }

    /**
     * Ids above 12 get BASE_IMAGE_URL prepended, and lower ids use imageUrl1200 as it is; for
     * example, id 13 yields base plus imageUrl1200.
     */
    private fun getPath(backgroundImage: Background) =
        if (backgroundImage.id > 12) DiaryService.URL.BASE_IMAGE_URL + backgroundImage.imageUrl1200 else backgroundImage.imageUrl1200

    private fun initPosts(view: View) {
        backgroundVM.backgroundLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Loading -> showLoading(true)
                is State.Success -> {
                    // An empty success list changes nothing, so the previous grid and the spinner
                    // state stay as they were.
                    if (state.data.isNotEmpty()) {
                        val listToSubmit = state.data.toList()
                        mAdapter.submitList(listToSubmit)
                        // The first number counts entries whose paid flag is false, and the second
                        // is the total; for example, 5 such entries out of 20 shows "5/20".
                        val itemNotFree = listToSubmit.filter { !it.paid }
                        setNumberUnlock(Pair(itemNotFree.size, listToSubmit.size))
                        showLoading(false)
                    }
                }
                is State.Error -> {
                    Timber.e("error")
                    showLoading(false)
                }
            }

        }
        // The list is fetched only when the current state is not Success, so a recreated view
        // reuses data the view model already holds.
        if (backgroundVM.backgroundLiveData.value !is State.Success) {
            backgroundVM.getBackgroundList()
        }

        // Collection is tied to the view lifecycle scope and stops when the view is destroyed.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it) {
                backgroundVM.setPremiumElements()
                view.findViewById<ImageView>(R.id.editNoteEditButton).visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The toast is posted through runOnUiThread, and the function returns null when there is no
     * activity.
     */
    fun onErrorLoadRewarded(adError: PhLoadAdError?): Unit? =
        activity?.runOnUiThread {
            Toast.makeText(requireContext(), adError?.message, Toast.LENGTH_SHORT).show()
        }

    private fun onItemClicked(background: Background) {
        // Taps on entries whose paid flag is false are ignored.
        if (background.paid) {
            showDialog(background)
        }
    }

    fun onLoadRewarded() {
        // Tells the open dialog, if there is one, that an ad has loaded.
        backDialog?.isRewarded()
    }

    fun onReload() {
        rewardedAdRepository.loadRewardedAd(requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded)
    }

    fun onRewarded() {
        backgroundVM.setBuyBackground()
    }

    fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "background_fragment")
    }

    private fun openRewarded() {
        findNavController().safeNavigate(R.id.action_backgroundAccountFragment_to_rewardedFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun setNumberUnlock(it: Pair<Int, Int>) {
        val firstPart = resources.getText(R.string.you_have_collected)
        val secondPart = "${it.first}/${it.second}"
        val thirdPart = resources.getText(R.string.background_lower_case)
        val s = "$firstPart $secondPart $thirdPart"
        val spannable = SpannableString(s)
        val typedValue = TypedValue()
        // resolveAttribute is called with resolveRefs set to true, so typedValue.resourceId holds
        // the colour resource passed to getColor below.
        activity?.theme?.resolveAttribute(R.attr.defaultColor, typedValue, true)
        // The span runs from firstPart.length to firstPart.length + secondPart.length + 1, so it
        // covers the space before the counter plus the counter itself. For example, if firstPart
        // is 18 characters and the counter is "5/20", indexes 18 to 23 are coloured.
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(typedValue.resourceId)
            ), firstPart.length, firstPart.length + secondPart.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.editNoteTextView1).text = spannable
    }

    private fun showDialog(background: Background) {
        PhUtils.ignoreNextAppStart()
        // The tapped background is stored on the view model before the dialog opens, so it remains
        // set while the dialog and ad callbacks run.
        backgroundVM.choseBackground = background
        backDialog = BackgroundDialog(::showRewardedAd, ::openPremium)
        activity?.supportFragmentManager?.let {
            backDialog!!.show(it, "")
        }
    }

    private fun showLoading(visible: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    fun showRewardedAd() {
        activity?.let {
            rewardedAdRepository.showRewardedAd(it, ::onRewarded, ::onReload)
        }
    }

    /**
     * The screen width in pixels is converted with toDp: above 500 gives 5 columns, otherwise 3.
     * For example, 1080 px at density 2.75 is about 393, which gives 3 columns.
     */
    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dpHeight = displayMetrics.widthPixels.toDp()
        return if (dpHeight > 500) 5 else 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_background_account, container, false).apply {
            val gridLayoutManager = GridLayoutManager(activity, spanColumn())
            findViewById<RecyclerView>(R.id.addBackgroundListBackgroundRecyclerView).adapter =
                mAdapter
            findViewById<RecyclerView>(R.id.addBackgroundListBackgroundRecyclerView).layoutManager =
                gridLayoutManager
            initPosts(this)
            // Loading the ad at view creation lets onLoadRewarded notify the dialog once the ad is
            // ready.
            onReload()
            findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
                findNavController().navigateUp()
            }
            findViewById<ImageView>(R.id.editNoteEditButton).setOnClickListener {
                openRewarded()
            }
        }
    }

    override fun onDestroyView() {
        // mAdapter lives as long as the fragment, so detaching it here keeps the adapter from
        // holding the destroyed RecyclerView.
        view?.findViewById<RecyclerView>(R.id.addBackgroundListBackgroundRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
