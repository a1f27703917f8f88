/*
 * Shows a grid of avatars the user can pick from, together with the current profile avatar and a
 * back button. onCreateView wires the views, subscribes to the avatar list, premium status and
 * user profile, and starts loading a rewarded ad. A free avatar is applied at once. A paid one is
 * first stored in the view model, then a BackgroundDialog offers a rewarded ad or the premium
 * offer. Ad callbacks flow back through onLoadRewarded, onErrorLoadRewarded and onRewarded.
 */
package pl.weldevo.ui.account.avatar

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Avatar
import pl.weldevo.data.roommodels.State
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.editnote.background.BackgroundDialog
import pl.weldevo.utils.PhUtils
import q9.t_2

@AndroidEntryPoint
class AvatarListFragment: Hilt_AvatarListFragment() {

    /**
     * Kept so the ad-load callback can tell the open dialog that a rewarded ad is ready; null
     * until the first paid avatar is tapped.
     */
    var backDialog: BackgroundDialog? = null
    private val avatarVM: AvatarVM by viewModels()
    /**
     * The adapter is created with the fragment and outlives each view, so onDestroyView detaches
     * it.
     */
    private val mAdapter = AvatarListAdapter(::onItemClicked)
    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_avatar, container, false).also {
            initClick(view = it)
            initRecycler(view = it)
            initPosts(view = it)
            // Loads a rewarded ad as soon as the view exists, so one may be ready before a paid
            // avatar is tapped.
            onReload()
        }
    }

    private fun initClick(view: View) {
        view.findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initPosts(view: View) {
        observe(avatarVM.avatarListLiveDataState, viewLifecycleOwner) {
            when (it) {
                is State.Loading -> showLoading(true)
                is State.Success -> {
                    // Only a non-empty list is submitted and hides the spinner; an empty Success
                    // leaves both as they were.
                    if (it.data.isNotEmpty()) {
                        val list = it.data.toList()
                        mAdapter.submitList(list)
                        showLoading(false)
                    }
                }
                is State.Error -> {
                    Timber.d("error")
                    showLoading(false)
                }
            }
        }

        // Fetches only when no list is held yet, so a recreated view reuses the view model's
        // loaded data.
        if (avatarVM.avatarListLiveDataState.value !is State.Success) avatarVM.getAvatarsList()

        PhUtils.hasActivePurchaseRx().onEach{
            isPremium ->
            if (isPremium){
                avatarVM.setPremiumElements()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        observe(avatarVM.userProfile, viewLifecycleOwner) { it: UserProfile ->
            val urlImageAvatar = it.avatar?.url
                ?: "file:///android_asset/avatar/ic_avatar_111.webp" // Check if the avatar URL exists, otherwise use the default URL.
            Glide.with(this)
                .load(urlImageAvatar)
                .into(this@AvatarListFragment.view!!.findViewById<ImageView>(R.id.addAvatarImageView))
        }
    }

    private fun initRecycler(view: View) {
        view.findViewById<RecyclerView>(R.id.avatarRecyclerView).apply {
            val layoutManager = GridLayoutManager(activity, spanColumn())
            adapter = mAdapter
            this.layoutManager = layoutManager
        }
    }

    private fun onItemClicked(position: Avatar) {
        // paid decides between applying the avatar directly and asking the user to unlock it.
        if (!position.paid) {
            avatarVM.setUserAvatar(position)
        } else {
            showDialog(position)
        }
    }

    /**
     * Shows a dialog to unlock the avatar with a rewarded ad or go to the premium page.
     */
    private fun showDialog(position: Avatar) {
        PhUtils.ignoreNextAppStart()
        // Stored before the dialog opens, so setBuyAvatar in onRewarded acts on the avatar that
        // was tapped.
        avatarVM.choseAvatar = position
        backDialog = BackgroundDialog(::showRewardedAd, ::openPremium)
        // With no activity the dialog is silently not shown.
        backDialog?.show(activity?.supportFragmentManager ?: return, "")
    }

    fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "avatar_fragment")
    }

    fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    fun showRewardedAd() {
        // onReload is passed as the third callback, so the repository can trigger loading the next
        // ad.
        activity?.let { rewardedAdRepository.showRewardedAd(it, ::onRewarded, ::onReload) }
    }

    fun onRewarded() {
        avatarVM.setBuyAvatar()
    }

    /**
     * Shows the error message when the rewarded ad fails to load.
     */
    fun onErrorLoadRewarded(adError: t_2?): Unit? =
        activity?.runOnUiThread {
            // The toast runs on the UI thread because this callback is invoked by the ad loader.
            Toast.makeText(context, adError?.a(), Toast.LENGTH_SHORT).show()
        }

    fun onReload() {
        rewardedAdRepository.loadRewardedAd(
            activity = requireActivity(),
            ::onLoadRewarded,
            ::onErrorLoadRewarded
        )
    }

    private fun showLoading(bool: Boolean) {
        view!!.findViewById<ProgressBar>(R.id.loadingProgressBar).visibility =
            if (bool) View.VISIBLE else View.GONE
    }

    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer division of the width in dp by 95 gives the column count; a 411 dp screen yields
        // 4 columns.
        return displayMetrics.widthPixels.toDp().div(95)
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter lets the destroyed RecyclerView be released.
        view?.findViewById<RecyclerView>(R.id.avatarRecyclerView)?.adapter = null
        super.onDestroyView()
    }

}
