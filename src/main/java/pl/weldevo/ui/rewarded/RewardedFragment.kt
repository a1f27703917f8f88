/*
 * Shows a swipeable pager of packages and lets the user unlock the package on the current page by
 * watching a rewarded ad. The pager and the list observer both write the chosen package into the
 * activity-scoped view model, which is read when a reward arrives. The ad repository calls back
 * into this fragment: a successful load brightens the ad button, a reload dims it and loads again,
 * and a reward plays a sound, shows a toast and tells the view model.
 */
package pl.weldevo.ui.rewarded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.telriro.ads.PhLoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.extensions.observe
import pl.weldevo.utils.SoundPoolPlayer
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

@AndroidEntryPoint(Fragment::class)
class RewardedFragment : Hilt_RewardedFragment() {

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    /**
     * Scoped to the activity, so the chosen package outlives this fragment's view.
     */
    private val rewardedVM by activityViewModels<RewardedVM>()
    private val viewPagerAdapter = RewardedAdapter()

    companion object {
        @JvmStatic
        fun newInstance(): RewardedFragment {
            return RewardedFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rewarded, container, false)
        // The ad load starts before the view is returned, so its callbacks can fire after the view
        // is gone.
        loadRewardedAds()
        initViewPager(view)
        initClickListener(view)
        initPost()
        return view
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().navigateUp()
        }

        view.findViewById<TextView>(R.id.rewardedButton).setOnClickListener {
            // While the fragment is detached the activity is null and the tap does nothing.
            activity?.let { activity ->
                rewardedAdRepository.showRewardedAd(activity, ::onRewarded, ::onReload)
            }
        }
    }

    private fun initPost() {
        rewardedVM.packageListLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                viewPagerAdapter.submitList(it)
                // The package of the page shown is the one an ad unlocks. An unlocked package
                // leaves the list while the page keeps its position.
                val position = requireView().findViewById<ViewPager2>(R.id.rewardedViewPager).currentItem
                // Example: with three packages on page 2, unlocking one leaves two, so lastIndex 1
                // is picked instead of an out-of-range 2.
                rewardedVM.packages = it[minOf(position, it.lastIndex)]
            }
        }
        // The observer is registered first so the fetched list reaches it.
        rewardedVM.getPackagesList()
    }

    private fun initViewPager(view: View) {
        val viewPager = view.findViewById<ViewPager2>(R.id.rewardedViewPager)
        val indicator = view.findViewById<ScrollingPagerIndicator>(R.id.indicator)
        viewPager.adapter = viewPagerAdapter
        indicator.attachToPager(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's package in step with each swipe.
                rewardedVM.packages = viewPagerAdapter.currentList[position] as Packages
                super.onPageSelected(position)
            }
        })
    }

    private fun loadRewardedAds() {
        rewardedAdRepository.loadRewardedAd(requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded)
    }


    private fun onReload() {
        // Needs a live view; the alpha of 0.5 stays until onLoadRewarded sets it back to 1.
        view!!.findViewById<TextView>(R.id.rewardedButton).alpha = 0.5f
        loadRewardedAds()
    }

    private fun onLoadRewarded() {
        // The ad may finish loading after the view has been destroyed
        val rewardedButton = view?.findViewById<TextView>(R.id.rewardedButton)
        if (rewardedButton != null) rewardedButton.alpha = 1f
    }

    private fun onRewarded() {
        soundPoolPlayer.unlockThings()
        Toast.makeText(context, getString(R.string.reward_has_been_unlocked), Toast.LENGTH_LONG).show()
        // Acts on whichever package was last set from the pager or the list observer.
        rewardedVM.setBuyPackage()
    }

    /**
     * The toast is posted to the UI thread; with no activity attached nothing is shown.
     */
    private fun onErrorLoadRewarded(error: PhLoadAdError?) = activity?.runOnUiThread {
        Toast.makeText(context, error
            ?.a(), Toast.LENGTH_SHORT)
                .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
