/*
 * Shows a swipeable pager of wallpapers from an activity-scoped view model and lets the user apply
 * the selected one or unlock it. The view model's choseWallpaper is the shared state: pager swipes
 * and each list emission update it, and showButton switches between locked controls (rewarded ad,
 * premium) and the set button based on its paid flag. Setting goes from a storage check or
 * permission request to a WallpaperDialog. The dialog is given setWallpaper, which loads the
 * bitmap with Glide and hands it to WallpaperManager. A rewarded ad is loaded when the view is
 * created; a reward calls setBuyWallpaper on the view model.
 */
package pl.weldevo.ui.wallpaper

import android.Manifest
import android.os.Build
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telriro.ads.PhLoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import pl.weldevo.R
import pl.weldevo.data.remote.api.DiaryService
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Wallpaper
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.hasAllPermissionsGranted
import w9.a_2 as PermissionChecker

@AndroidEntryPoint
class WallpaperPreviewFragment : Hilt_WallpaperPreviewFragment() {
    /**
     * Injected by Hilt. It is used in onCreateView to load the rewarded ad and again when
     * showAdButton is clicked.
     */
    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository
    /**
     * A single adapter instance outlives each view. onDestroyView detaches it from the pager.
     */
    private val mAdapter = WallpaperSwipeAdapter()

    /**
     * Scoped to the activity, so choseWallpaper is kept across navigation to the premium screen
     * and back.
     */
    private val wallpaperVM: WallpaperVM by activityViewModels()

    /**
     * Passed to requestPermissions and matched in cropperGranted. A result with any other code
     * takes the toast branch.
     */
    val REQUEST_WALLPAPER = 1

    private fun checkPermission(context: Context): Boolean {
        // From Android 11 on, the storage permission is never granted (the manifest asks for it up
        // to API 29 only), and setting a wallpaper does not need it.
        val isWrite = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
                PermissionChecker.a(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                )
        // True lets the click go straight to the dialog. False starts a permission request.
        return isWrite
    }

    /**
     * True only when the result belongs to REQUEST_WALLPAPER and hasAllPermissionsGranted accepts
     * the grant results.
     */
    private fun cropperGranted(
        requestCode: Int,
        grantResults: IntArray
    ) = (requestCode == REQUEST_WALLPAPER && grantResults.hasAllPermissionsGranted())

    private fun getUrl(choseWallpaper: Wallpaper): String? {
        val image = choseWallpaper.imageUrl1200
        // Wallpapers with an id above 12 are stored relative to the remote image base URL
        return if(choseWallpaper.id > 12){
            "${DiaryService.URL.BASE_IMAGE_URL}$image"
        } else {
            // For example, id 5 keeps its imageUrl1200 as is, while id 13 with "a.jpg" becomes
            // BASE_IMAGE_URL followed by "a.jpg".
            image
        }
    }

    private fun initClickListener(view: View) {

        view.findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
            findNavController().navigateUp()
        }

        view.findViewById<ImageView>(R.id.wallpaperRewardedButton).apply {
            setOnClickListener {
                PhUtils.showPremiumOffering(requireActivity())
            }

            // Collected in the view's lifecycle scope, so it stops when the view is destroyed. A
            // purchase hides the lock button, and anything else shows it.
            PhUtils.hasActivePurchaseRx().onEach {
                visibility = when (it) {
                    true -> View.GONE
                    else -> View.VISIBLE
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Does nothing if the fragment is detached. The repository is given onRewarded and
        // onReload as callbacks.
        view.findViewById<TextView>(R.id.showAdButton).setOnClickListener {
            activity?.let { activity ->
                rewardedAdRepository.showRewardedAd(activity, ::onRewarded, ::onReload)
            }
        }

        view.findViewById<TextView>(R.id.buyPremiumButton).setOnClickListener {
            // Navigates first, then asks for an interstitial to be shown with the next activity.
            findNavController().safeNavigate(R.id.action_wallpaperPreviewFragment_to_premiumFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<TextView>(R.id.setWallpaperButton).setOnClickListener { _ ->
            context?.let {
                when (checkPermission(it)) {
                    true -> {
                        // With no chosen wallpaper, the click does nothing.
                        wallpaperVM.choseWallpaper?.let {
                            showDialog(it)
                        }
                    }
                    false -> {
                        onPermissionNotGranted()
                    }
                }
            }
        }
    }

    /**
     * Called by the repository through the callback passed in initClickListener. It starts a fresh
     * rewarded ad load.
     */
    private fun onReload() {
        loadRewardedAds()
    }

    private fun onRewarded() {
        // The unlock itself is left to the view model. Any change it makes to the list reaches
        // this screen through the observer in initObserver.
        wallpaperVM.setBuyWallpaper()
    }

    private fun initObserver(view: View) {
        // On each emission, the observer submits the list and moves the pager to the chosen id
        // without animation. It then swaps choseWallpaper for the fresh copy, so showButton reads
        // a current paid flag. For example, chosen id 7 found at index 3 gives setCurrentItem(3,
        // false).
        wallpaperVM.wallpaperFrmDatabase.observe(viewLifecycleOwner) { wallpaperList ->
            mAdapter.submitList(wallpaperList)

            val chosedWallpaper = wallpaperVM.choseWallpaper

            chosedWallpaper?.let {
                view.findViewById<ViewPager2>(R.id.wallpaperViewPager).setCurrentItem(wallpaperList.indexOfFirst { item -> item.id == it.id },
                    false )
            }

            // If several items share the id, the last one wins. If none match, the selection and
            // the buttons stay as they were.
            wallpaperList.lastOrNull { it.id == chosedWallpaper?.id }?.let {
                wallpaperVM.choseWallpaper = it
                showButton(view)
            }
        }

        view.findViewById<ViewPager2>(R.id.wallpaperViewPager).apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The size check keeps the index inside currentList. Each page selected replaces
                // the shared selection and refreshes the buttons.
                override fun onPageSelected(position: Int) {
                    if (position < mAdapter.currentList.size) {
                        try {
                            wallpaperVM.choseWallpaper = mAdapter.currentList[position]
                            showButton(view)
                        } catch (e: ArrayIndexOutOfBoundsException) {}
                    }
                    super.onPageSelected(position)
                }
            })
        }

        // This collector only ever hides the button. Showing it again is left to the collector in
        // initClickListener.
        PhUtils.hasActivePurchaseRx().onEach {
            if (it)
                view.findViewById<ImageView>(R.id.wallpaperRewardedButton).visibility =
                    View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initViewPager(view: View) {
        view.findViewById<ViewPager2>(R.id.wallpaperViewPager).adapter = mAdapter
    }

    /**
     * Uses requireActivity, so it must run while the fragment is attached. Here it runs from
     * onCreateView and from onReload.
     */
    private fun loadRewardedAds() {
        rewardedAdRepository.loadRewardedAd(requireActivity(),
            ::onLoadRewarded,
            ::onErrorLoadRewarded)
    }

    private fun onLoadRewarded() {

    }

    /**
     * Posts the toast to the UI thread. With no activity, nothing is shown.
     */
    private fun onErrorLoadRewarded(adError: PhLoadAdError?) =
        activity?.runOnUiThread {
            Toast.makeText(context, adError?.a(), Toast.LENGTH_SHORT).show()
        }


    fun setWallpaper(wallpaper: Wallpaper) {
        // Glide loads the image asynchronously. The coroutine only starts the request, in the
        // fragment's lifecycle scope.
        lifecycleScope.launch {
            Glide.with(requireContext()).asBitmap()
                .load(getUrl(wallpaper))
                .into(object : CustomTarget<Bitmap>() {
                    // No bitmap is kept by this target, so there is nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
    
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // Failures are only logged at debug level, and the user gets no message.
                        try {
                            WallpaperManager
                                .getInstance(context)
                                .setBitmap(resource)
                        } catch (e: Exception) {
                            Timber.d(e.toString())
                        }
                    }
                })
        }
    }

    /**
     * With no chosen wallpaper, visibility is left unchanged. INVISIBLE keeps a view's layout
     * space, while GONE removes it.
     */
    private fun showButton(view: View) {
        wallpaperVM.choseWallpaper?.let { wallpaper ->
            if (wallpaper.paid) {
                view.findViewById<ImageView>(R.id.lockImageView).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.showAdButton).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.buyPremiumButton).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.previewWallpaperTextView2).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.setWallpaperButton).visibility = View.INVISIBLE
            } else {
                view.findViewById<TextView>(R.id.setWallpaperButton).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.lockImageView).visibility = View.GONE
                view.findViewById<TextView>(R.id.showAdButton).visibility = View.GONE
                view.findViewById<TextView>(R.id.buyPremiumButton).visibility = View.GONE
                view.findViewById<TextView>(R.id.previewWallpaperTextView2).visibility =
                    View.INVISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_preview_wallpaper,
            container,
            false)
        // The adapter is attached before the observer, so submitList and setCurrentItem act on a
        // pager that already has its adapter.
        initViewPager(view)
        initObserver(view)
        initClickListener(view)
        loadRewardedAds()
        return view
    }

    private fun showDialog(wallpaper: Wallpaper) {
        // Called before the dialog is shown.
        PhUtils.ignoreNextAppStart()
        // A new dialog is shown only when this fragment's child fragment manager holds no
        // WallpaperDialog.
        childFragmentManager.fragments.filter { it is WallpaperDialog }
            .let {
                if (it.isEmpty()) {
                    // The empty tag means an open dialog is found by its type, not by tag.
                    // setWallpaper is handed over as the callback that applies the wallpaper.
                    WallpaperDialog.newInstance(::setWallpaper, wallpaper)
                        .show(childFragmentManager, "")
                }
            }
    }

    fun onPermissionNotGranted() {
        // Uses the fragment's requestPermissions, so the answer comes back to
        // onRequestPermissionsResult below.
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_WALLPAPER)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        if (cropperGranted(requestCode, grantResults)) {
            wallpaperVM.choseWallpaper?.let { showDialog(it) }
        } else {
            // Shown for a denial and for any other request code.
            Toast.makeText(activity, getString(R.string.permissions_not_granted),
                Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        // Clears the pager's reference to the adapter, which outlives this view.
        view?.findViewById<ViewPager2>(R.id.wallpaperViewPager)?.adapter = null
        super.onDestroyView()
    }
}
