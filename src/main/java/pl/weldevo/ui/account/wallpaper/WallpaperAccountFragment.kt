/*
 * Shows a grid of wallpapers with a count of those whose paid flag is false, and lets the user
 * unlock a paid one by watching a rewarded ad or opening the premium offer. onCreateView wires the
 * clicks, sets up the grid, and starts observing the view model, whose list state drives the
 * adapter, the progress bar and the counter text. A rewarded ad is loaded when the view is created
 * and loaded again after each one is shown. When an ad reports a reward, the view model records a
 * purchase, so choseWallpaper must be set before that point. An active purchase switches the view
 * model to premium elements and hides the rewarded button.
 */
package pl.weldevo.ui.account.wallpaper

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint


import javax.inject.Inject

import timber.log.Timber

import kotlinx.android.synthetic.main.fragment_account_wallpaper.*
import kotlinx.android.synthetic.main.fragment_account_wallpaper.view.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.wallpaper.WallpaperListAdapter
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer

import q9.t_2

@AndroidEntryPoint
class WallpaperAccountFragment : Hilt_WallpaperAccountFragment() {
    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository
    /**
     * Kept so that onLoadRewarded can tell the open dialog an ad is ready. It stays null until the
     * first dialog is shown.
     */
    var backDialog: WallpaperDialog? = null
    /**
     * Created with the fragment rather than the view, so it outlives view recreation.
     * onDestroyView detaches it from the RecyclerView.
     */
    private val mAdapter = WallpaperListAdapter(::onItemClicked)

    private val wallpaperVM by viewModels<WallpaperAccountVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_account_wallpaper, container, false)
        initClick(view)
        val wallpaperRecyclerView =
            view.wallpaperRecyclerView
        val gridLayoutManager = GridLayoutManager(activity, spanColumn())
        wallpaperRecyclerView.adapter = mAdapter
        wallpaperRecyclerView.layoutManager = gridLayoutManager
        initPosts(view)
        return view
    }



    private fun initClick(view: View) {
        with(view) {
            addBackgroundBackButton.setOnClickListener {
                findNavController().popBackStack()
                PhUtils.showInterstitialAdOnNextActivity(requireActivity())
            }
            wallpaperRewardedButton.setOnClickListener {
                findNavController().safeNavigate(R.id.action_wallpaperAccountFragment_to_rewardedFragment)
                PhUtils.showInterstitialAdOnNextActivity(requireActivity())
            }

        }
    }

    private fun initPosts(view: View) {
        // Starts loading an ad before observing, so one may be ready by the time the user opens a
        // dialog.
        onReload()
        wallpaperVM.wallpaperListLiveDataState.observe(viewLifecycleOwner) {
            when (it) {
                is State.Success -> if (it.data.isNotEmpty()) {
                    val listWallpaper = it.data.toMutableList()
                    mAdapter.submitList(listWallpaper)
                    val listUnpurchased = listWallpaper.filter { product -> !product.paid }
                    // For example, 3 items with paid false out of 10 gives the pair (3, 10), which
                    // shows as "3/10".
                    setNumberUnlock(listUnpurchased.size to listWallpaper.size)
                    showLoading(false)
                } else {
                    showLoading(false)
                }
                is State.Loading -> {
                    showLoading(true)
                }
                is State.Error -> {
                    Timber.d("error")
                    showLoading(false)
                }
            }
        }
        // The view model survives view recreation, so a cached successful list is reused instead
        // of being fetched again.
        if (wallpaperVM.wallpaperListLiveDataState.value !is State.Success)
            wallpaperVM.getWallpapersList()

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        PhUtils.hasActivePurchaseRx()
            .onEach {
                if (it) {
                    wallpaperVM.setPremiumElements()
                    view.wallpaperRewardedButton.isGone = true
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer division floors the result, so a width of 411 dp gives 3 columns.
        val widthDp = displayMetrics.widthPixels.toDp() / 110
        return widthDp
    }

    private fun onItemClicked(product: Wallpaper) {
        // Taps on items whose paid flag is false do nothing.
        if (product.paid) {
            wallpaperVM.choseWallpaper = product
            showDialog(product)
        }
    }

    private fun showDialog(product: Wallpaper) {
        PhUtils.ignoreNextAppStart()
        // The first callback receives the wallpaper and shows a rewarded ad. The second opens the
        // premium offering.
        backDialog = WallpaperDialog(product, { showRewardedAd(it) }, { openPremium() })
        // If there is no activity, this returns without showing the dialog, but backDialog has
        // already been replaced.
        backDialog?.show(activity?.supportFragmentManager ?: return, "")
    }


    private fun setNumberUnlock(numberUnlock: Pair<Int, Int>) {
        val productsUnlocked =
            "${numberUnlock.first}/${numberUnlock.second}"
        val youHaveCollected = resources.getText(R.string.you_have_collected)
        val wallpaperText = resources.getText(R.string.wallpaper_lower_case)
        val result = SpannableString(
            "$youHaveCollected $productsUnlocked $wallpaperText"
        )
        val outValue = TypedValue()
        // With resolveRefs set to true, outValue.resourceId holds the colour resource that the
        // attribute points to.
        activity?.theme?.resolveAttribute(R.attr.defaultColor, outValue, true)

        // The span starts at the end of the prefix and covers the space plus the count. With a
        // prefix of length 18 and "3/10", it runs from 18 to 23 and colours " 3/10".
        result.setSpan(
            ForegroundColorSpan(resources.getColor(outValue.resourceId)),
            youHaveCollected.length,
            youHaveCollected.length + productsUnlocked.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editNoteTextView1.text = result
    }

    private fun showLoading(isLoading: Boolean) {
        loadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "wallpaper_fragment")
    }

    fun onReload() {
        rewardedAdRepository
            .loadRewardedAd(requireActivity(),
                { onLoadRewarded() },
                { onErrorLoadRewarded(it) }
            )
    }

    fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    /**
     * runOnUiThread puts the toast on the main thread, whatever thread the failure callback runs
     * on. Nothing is shown if the fragment has no activity.
     */
    fun onErrorLoadRewarded(adError: t_2?) =
        activity?.runOnUiThread {
            Toast.makeText(
                context,
                adError?.a(),
                Toast.LENGTH_SHORT
            ).show()
        }

    fun showRewardedAd(wallpaper: Wallpaper) {
        activity?.let {
            // The second callback calls onReload, so another ad starts loading.
            rewardedAdRepository.showRewardedAd(it,
                { onRewarded() },
                { onReload() }
            )
        }
        // Stored in the view model so that setBuyWallpaper has a wallpaper to act on after the
        // reward.
        wallpaperVM.choseWallpaper = wallpaper
    }

    fun onRewarded() {
        // Plays the unlock sound, then lets the view model record the purchase.
        soundPoolPlayer.unlockThings()
        wallpaperVM.setBuyWallpaper()
    }

    override fun onDestroyView() {
        // Clearing the adapter stops the fragment-scoped adapter from keeping the destroyed
        // RecyclerView referenced.
        view?.wallpaperRecyclerView?.adapter = null
        super.onDestroyView()
    }

}
