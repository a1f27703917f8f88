/*
 * Shows wallpapers in a grid and routes taps to the preview or rewarded screens. onCreateView
 * inflates the layout, wires the buttons, attaches the adapter with a grid sized by spanColumn,
 * and then calls initPosts. initPosts observes the activity-scoped WallpaperVM state, pushes
 * Success lists into the adapter and toggles the progress bar. It requests data only when no
 * Success state is cached. A tapped wallpaper is handed to the preview screen through
 * wallpaperVM.choseWallpaper rather than navigation arguments. Every navigation also calls
 * PhUtils.showInterstitialAdOnNextActivity, and an active purchase makes the view model switch to
 * premium elements.
 */
package pl.weldevo.ui.wallpaper

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_wallpaper.view.*
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.utils.PhUtils
import timber.log.Timber

@AndroidEntryPoint
class WallpaperListFragment : Hilt_WallpaperListFragment() {
    /**
     * Created with the fragment, so it outlives each view; onDestroyView detaches it for that
     * reason.
     */
    private val mAdapter = WallpaperListAdapter {
        onItemClicked(it)
    }
    /**
     * Scoped to the activity, so the loaded list and choseWallpaper are shared with other screens
     * of the same activity.
     */
    private val wallpaperVM: WallpaperVM by activityViewModels()

    private fun initClick(view: View) {
        with(view) {
            addBackgroundBackButton.setOnClickListener {
                findNavController().navigateUp()
                PhUtils.showInterstitialAdOnNextActivity(requireActivity())
            }
            wallpaperRewardedButton.setOnClickListener {
                findNavController().safeNavigate(R.id.action_wallpaperFragment_to_rewardedFragment)
                PhUtils.showInterstitialAdOnNextActivity(requireActivity())
            }
        }
    }

    private fun initPosts(view: View) {
        wallpaperVM.wallpaperListLiveDataState.observe(viewLifecycleOwner) {
            when (it) {
                is State.Loading -> showLoading(true)
                is State.Success -> {
                    // An empty Success list leaves the previous list and the loading indicator
                    // unchanged.
                    if (it.data.isNotEmpty()) {
                        // A new list instance makes ListAdapter diff again, because submitList
                        // ignores a list identical to the one it already holds.
                        val listCopy = it.data.toList()
                        mAdapter.submitList(listCopy)
                        showLoading(false)
                    }
                }
                is State.Error -> {
                    Timber.e("error")
                    showLoading(false)
                }
            }
        }
        // Loading, Error or no value yet triggers a request; a cached Success is reused when the
        // view is recreated.
        if (wallpaperVM.wallpaperListLiveDataState.value !is State.Success) {
            wallpaperVM.getWallpapersList()
        }
        // Collected in the view lifecycle scope, so collection ends with the view; a false value
        // changes nothing.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it) {
                wallpaperVM.setPremiumElements()
                view.wallpaperRewardedButton.visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onItemClicked(wallpaper: Wallpaper) {
        // Stored before navigating so the preview screen can read it from the shared view model.
        wallpaperVM.choseWallpaper = wallpaper
        findNavController().safeNavigate(R.id.action_wallpaperFragment_to_wallpaperPreviewFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().loadingProgressBar.visibility = View.VISIBLE
        } else {
            requireView().loadingProgressBar.visibility = View.GONE
        }
    }

    private fun spanColumn(): Int {
        val metrics = DisplayMetrics()
        // If activity is null, the metrics are never filled in.
        this.activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // A toDp result above 500 gives 5 columns; exactly 500 or less gives 3.
        return if (metrics.widthPixels.toDp() > 500) 5 else 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false)
        initClick(rootView)
        val layoutManager = GridLayoutManager(activity, spanColumn())
        rootView.wallpaperRecyclerView.adapter = mAdapter
        rootView.wallpaperRecyclerView.layoutManager = layoutManager
        initPosts(rootView)
        return rootView
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView release its views while the longer-lived adapter is
        // kept.
        view?.wallpaperRecyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = WallpaperListFragment()
    }
}
