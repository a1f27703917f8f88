/*
 * Lets the user choose a background image for the note given by the noteId navigation argument,
 * from a grid of backgrounds supplied by BackgroundVM. The view model exposes the list as a state
 * LiveData and the note's current background as a flow. The fragment draws both into a preview
 * image and a RecyclerView whose item clicks come back to onItemClicked. A paid background picked
 * without an active purchase opens BackgroundDialog, which either shows a rewarded ad or opens the
 * premium offering; any other pick is applied at once through setBackground. The rewarded ad is
 * loaded in onCreateView, and a granted reward marks the stored choice as bought before applying
 * it.
 */
package pl.weldevo.ui.editnote.background

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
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
import pl.weldevo.extensions.toDp
import pl.weldevo.extensions.toPx
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.getScreenWidth
import pl.weldevo.utils.loadUrl

import timber.log.Timber

import javax.inject.Inject

@AndroidEntryPoint
class BackgroundFragment : Hilt_BackgroundFragment() {

    /**
     * Null until the first paid pick; kept so onLoadRewarded can tell the open dialog that an ad
     * has loaded.
     */
    private var backDialog: BackgroundDialog? = null
    /**
     * Created with the fragment, so it outlives view recreation; clicks on grid items go to
     * onItemClicked.
     */
    private val mAdapter = BackgroundListAdapter(::onItemClicked)
    private val backgroundVM: BackgroundVM by viewModels()
    private val args: BackgroundFragmentArgs by navArgs()
    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var animation: Animation

    // Backgrounds with an id above 12 are served remotely; the rest use their stored path as is
    private fun getPath(backgroundImage: Background): String {
        return if (backgroundImage.id > 12)
            DiaryService.URL.BASE_IMAGE_URL + backgroundImage.imageUrl1200
        else
            backgroundImage.imageUrl1200
    }

    /**
     * The resolved resourceId is loaded into the preview as the placeholder whenever the note has
     * no background.
     */
    private fun getTypedValue(): TypedValue {
        val typedValue = TypedValue()
        val theme: Resources.Theme? = activity?.theme
        theme?.resolveAttribute(R.attr.castleColorFull, typedValue, true)
        return typedValue
    }

    private fun initChooseBackground(view: View) {
        activity?.let { activity ->
            val spanCount = spanColumn()
            // Example: if getScreenWidth gives 1080 and toPx(32) and toPx(30) give 96 and 90,
            // tempWidth is 894 and the preview gets 298 px with 3 columns, so it matches one grid
            // column.
            val tempWidth = activity.getScreenWidth() - toPx(32) - toPx(spanCount * 10)
            (view.findViewById<ShapeableImageView>(R.id.addBackgroundChooseBackgroundImageView).layoutParams).width = tempWidth / spanCount
        }
    }

    private fun initPosts(view: View) {
        // A Success with an empty list matches no branch, so the progress bar keeps its current
        // state.
        backgroundVM.backgroundLiveData.observe(viewLifecycleOwner) { state ->
            when {
                state is State.Loading -> showLoading(true)
                state is State.Success && state.data.isNotEmpty() -> {
                    mAdapter.submitList(state.data.toMutableList())
                    showLoading(false)
                }
                state !is State.Loading && state is State.Error -> {
                    Timber.d("error")
                    showLoading(false)
                }
            }
        }
        // A recreated view reuses a list the view model already holds instead of requesting it
        // again.
        if (backgroundVM.backgroundLiveData.value !is State.Success)
            backgroundVM.getBackgroundList()

        // Collected on the view lifecycle scope, so the collection stops when the view is
        // destroyed.
        PhUtils.hasActivePurchaseRx().onEach { hasActive ->
            if (hasActive) {
                backgroundVM.setPremiumElements()

                try {
                    view.findViewById<ImageView>(R.id.editNoteEditButton).visibility = View.GONE
                } catch (e: Exception) {
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // A non-null background shows its image and the clear button; null falls back to the theme
        // placeholder.
        backgroundVM.getBackground(args.noteId).asLiveData().observe(viewLifecycleOwner) { background ->
            if (background != null) {
                val view = requireView().findViewById<ShapeableImageView>(R.id.addBackgroundChooseBackgroundImageView)
                loadUrl(view, getPath(background))
                requireView().findViewById<ImageView>(R.id.closedButtonImageView).visibility = View.VISIBLE
            } else {
                val typedValue = getTypedValue()
                val view = requireView().findViewById<ShapeableImageView>(R.id.addBackgroundChooseBackgroundImageView)
                loadUrl(view, typedValue.resourceId)
            }
        }
    }


    private fun initialRecyclerView(view: View) {
        val layoutManager = GridLayoutManager(activity, spanColumn())
        // Uses the same spanColumn result as initChooseBackground, so grid cells and preview share
        // one width.
        view.findViewById<RecyclerView>(R.id.addBackgroundListBackgroundRecyclerView).adapter = mAdapter
        view.findViewById<RecyclerView>(R.id.addBackgroundListBackgroundRecyclerView).layoutManager = layoutManager
    }

    /**
     * Posts the toast to the UI thread; when the fragment has no activity it returns null and
     * shows nothing.
     */
    private fun onErrorLoadRewarded(adError: PhLoadAdError?): Unit? {
        return activity?.runOnUiThread {
            Toast.makeText(context, adError?.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Example: a paid background with no active purchase opens the dialog; the same background
     * with an active purchase is applied directly.
     */
    private fun onItemClicked(background: Background) {
        PhUtils.hasActivePurchaseRx().onEach { hasActive ->
            if (!hasActive && background.paid) {
                showDialog(background)
            } else {
                setBackground(background)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    private fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    /**
     * Called once from onCreateView and also handed to the repository as the onReLoad callback of
     * showRewardedAd.
     */
    private fun onReload() {
        rewardedAdRepository.loadRewardedAd(
            requireActivity(),
            onLoadSuccess = ::onLoadRewarded,
            onError = ::onErrorLoadRewarded
        )
    }

    /**
     * Relies on choseBackground being set in showDialog, the only path that opens the dialog and
     * leads to the ad. It marks the purchase before applying the background.
     */
    private fun onRewarded() {
        backgroundVM.setBuyBackground()
        setBackground(backgroundVM.choseBackground)
    }

    private fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(),"background_fragment")
    }

    /**
     * Updates the preview, shows the clear button and stores the choice for args.noteId through
     * the view model.
     */
    private fun setBackground(background: Background) {
        val view = requireView().findViewById<ShapeableImageView>(R.id.addBackgroundChooseBackgroundImageView)
        loadUrl(view, getPath(background))

        requireView().findViewById<ImageView>(R.id.closedButtonImageView).visibility = View.VISIBLE
        backgroundVM.setBackground(background, args.noteId)
    }

    /**
     * Stores the choice in the view model before showing the dialog, so onRewarded can read it
     * once the ad grants its reward.
     */
    private fun showDialog(background: Background) {
        PhUtils.ignoreNextAppStart()
        backgroundVM.choseBackground = background
        backDialog = BackgroundDialog(::showRewardedAd, ::openPremium)
        activity?.let { backDialog?.show(it.supportFragmentManager, "") }
    }

    private fun showLoading(it: Boolean) {
        if (it)
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        else
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
    }

    /**
     * requireActivity throws when detached, so the call is skipped without an activity.
     */
    private fun showRewardedAd() {
        if (activity != null) {
            rewardedAdRepository.showRewardedAd(
                requireActivity(),
                onRewarded = ::onRewarded,
                onReLoad = ::onReload
            )
        }
    }

    /**
     * Example: if toDp turns the width into 360, the grid has 3 columns; at 600 it has 5. With no
     * activity the metrics stay zero, which gives 3.
     */
    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dpWidth = toDp(displayMetrics.widthPixels)
        return if (dpWidth > 500) {
            5
        } else {
            3
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_background, container, false)

        // Observers set up in initPosts call requireView. LiveData only delivers once the view
        // lifecycle starts, which comes after this method returns.
        initialRecyclerView(view)
        initChooseBackground(view)
        initPosts(view)

        animation = AnimationUtils.loadAnimation(context, R.anim.click)
        // Starts loading a rewarded ad, so one can be ready before the first paid pick.
        onReload()

        view.findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
            findNavController()
                .navigateUp()
        }

        // Resets the preview to the theme placeholder, hides the clear button itself and stores a
        // null background for the note.
        view.findViewById<ImageView>(R.id.closedButtonImageView).setOnClickListener {
            val typedValue = getTypedValue()

            val background = requireView().findViewById<ShapeableImageView>(R.id.addBackgroundChooseBackgroundImageView)
            loadUrl(background, typedValue.resourceId)

            requireView().findViewById<ImageView>(R.id.closedButtonImageView).visibility = View.GONE
            backgroundVM.setBackground(null, args.noteId)
        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BackgroundFragment()
    }
}
