/*
 * Lets the user pick an emoticon for the note whose id arrives as the navigation argument noteId.
 * Emoticons from EmoticonVM fill a grid. A tap on a free emoticon, or any tap by a user with an
 * active purchase, saves it for the note at once. Any other paid emoticon opens EmoticonDialog,
 * which offers a rewarded ad or the premium offering. The rewarded ad is loaded when the view is
 * built, and a reward saves and marks as bought the emoticon kept in emoticonVM.emoticon.
 */
package pl.weldevo.ui.editnote.emoticon

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telriro.ads.PhLoadAdError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import timber.log.Timber

@AndroidEntryPoint
class EmoticonAddFragment : Hilt_EmoticonAddFragment() {

    lateinit var animation: Animation
    /**
     * Holds the most recently shown dialog so that onLoadRewarded can tell it an ad is ready; it
     * stays null until a paid emoticon is tapped.
     */
    var backDialog: EmoticonDialog? = null

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    /**
     * The adapter is a field and outlives each view, so onDestroyView detaches it from the
     * RecyclerView to let the old view hierarchy be released.
     */
    private val mAdapter: EmoticonListAdapter = EmoticonListAdapter(::onItemClicked)
    private val emoticonVM: EmoticonVM by viewModels()
    private val args: EmoticonAddFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_add_emoticon, container, false)

        // The recycler must get its adapter before initPosts starts observing, because the
        // observer submits lists straight into mAdapter.
        initEmoticonRecycler(view)
        initPosts(view)
        initClickListener(view)

        animation = AnimationUtils.loadAnimation(context, R.anim.click)

        return view
    }

    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.addEmoticonListEmoticonRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.addEmoticonBackButton).setOnClickListener {
            findNavController().popBackStack()
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ImageView>(R.id.deleteEmoticon).setOnClickListener {
            sharedEmoticon(null)
            visibleImages(View.GONE)
        }
        view.findViewById<ImageView>(R.id.rewardedAdsButton)
            .setOnClickListener {
                findNavController().safeNavigate(R.id.action_emoticonAddFragment_to_rewardedFragment)
                PhUtils.showInterstitialAdOnNextActivity(requireActivity())
            }
    }

    private fun initEmoticonRecycler(view: View) {
        val manager = GridLayoutManager(activity, spanColumn())
        view.findViewById<RecyclerView>(R.id.addEmoticonListEmoticonRecyclerView).apply {
            adapter = mAdapter
            layoutManager = manager
        }
    }

    private fun initPosts(view: View) {
        // Starts loading the ad early so it can be ready by the time the user picks a paid
        // emoticon.
        rewardedAdRepository.loadRewardedAd(
            requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded
        )

        emoticonVM.emoticonLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Success -> {
                    // An empty success result is ignored, so the grid keeps whatever list it
                    // already shows.
                    if (state.data.isNotEmpty()) {
                        mAdapter.submitList(state.data.toList())
                    }
                }
                is State.Loading -> {
                }
                is State.Error -> {
                    Timber.e("error")
                }
            }
        }

        // Skips the fetch when the view model already holds a successful result, for example when
        // the view is rebuilt after rotation.
        if (emoticonVM.emoticonLiveData.value !is State.Success) {
            emoticonVM.loadEmoticons()
        }

        PhUtils.hasActivePurchaseRx().onEach { activePurchase ->
            if (activePurchase) {
                emoticonVM.setPremiumElements()
            }
            // Users with an active purchase have no use for rewarded ads, so the button is hidden
            // for them.
            view.findViewById<ImageView>(R.id.rewardedAdsButton).isVisible = !activePurchase
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the emoticon already stored for this note; a null emission leaves the views
        // unchanged.
        emoticonVM.getEmoticon(args.noteId).asLiveData().observe(viewLifecycleOwner) { emoticon ->
            if (emoticon != null) {
                setImage(emoticon)
                visibleImages(View.VISIBLE)
                val deleteButton = requireView()
                    .findViewById<ImageView>(R.id.deleteEmoticon)
                deleteButton.setOnClickListener {
                    sharedEmoticon(null)
                    visibleImages(View.GONE)
                }
            }
        }
    }

    /**
     * The callback may arrive off the main thread, so the toast is posted to the UI thread; with
     * no attached activity nothing is shown.
     */
    private fun onErrorLoadRewarded(adError: PhLoadAdError?) = activity?.runOnUiThread {
        Toast.makeText(context, adError?.a(), Toast.LENGTH_SHORT).show()
    }

    private fun onItemClicked(emoticon: Emoticon) {
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        PhUtils.hasActivePurchaseRx().onEach { activePurchase ->
            if (activePurchase || !emoticon.paid) {
                sharedEmoticon(emoticon)
                setImage(emoticon)
                visibleImages(View.VISIBLE)
            } else {
                showEmoticonDialog(emoticon)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    /**
     * Passed to showRewardedAd as its second callback so a fresh ad is requested.
     */
    private fun onReload() {
        rewardedAdRepository.loadRewardedAd(
            requireActivity(),
            ::onLoadRewarded,
            ::onErrorLoadRewarded
        )
    }
    /**
     * The reward does four things in order: it saves the emoticon to the note, records it as
     * bought, shows it, and plays the unlock sound.
     */
    private fun onRewarded() {
        sharedEmoticon(emoticonVM.emoticon)
        emoticonVM.setBuyEmoticon(emoticonVM.emoticon)
        setImage(emoticonVM.emoticon)
        visibleImages(View.VISIBLE)
        soundPoolPlayer.unlockThings()
    }

    private fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "emoticon_fragment")
    }

    private fun setImage(emoticon: Emoticon) {
        Glide.with(this).load(emoticon.url).into(requireView().findViewById(R.id.addEmoticonChooseEmoticonImageView))
    }

    /**
     * A null emoticon clears the note's emoticon.
     */
    private fun sharedEmoticon(emoticon: Emoticon?) {
        emoticonVM.setEmoticon(emoticon, args.noteId)
    }

    private fun showEmoticonDialog(emoticon: Emoticon) {
        val activity = this@EmoticonAddFragment.getActivity()
        // The dialog gets showRewardedAd and openPremium as its two actions; keeping it in
        // backDialog lets later ad callbacks reach it.
        backDialog = EmoticonDialog(emoticon, ::showRewardedAd, ::openPremium)
        activity?.supportFragmentManager?.let {
            backDialog!!.show(it, "")
        }
    }

    private fun showRewardedAd(emoticon: Emoticon) {
        // onRewarded reads emoticonVM.emoticon rather than taking a parameter, so the tapped
        // emoticon is handed to the view model before the ad can report its reward.
        emoticonVM.emoticon = emoticon
        activity?.let { activity ->
            rewardedAdRepository.showRewardedAd(activity, ::onRewarded, ::onReload)
        }
    }

    // Number of grid columns: screen width in dp divided by the cell width
    private fun spanColumn(): Int {
        // Worked example: a screen 1080 px wide that converts to 411 dp gives 411 / 95 = 4
        // columns, because integer division drops the remainder.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels.toDp() / 95
    }

    /**
     * Sets the label, the chosen image, its background and the delete button to the same
     * visibility, so they always appear and disappear together.
     */
    private fun visibleImages(visibility: Int) {
        requireView().run {
            findViewById<TextView>(R.id.editNoteTextView1).visibility = visibility
            findViewById<ImageView>(R.id.addEmoticonChooseEmoticonImageView).visibility = visibility
            findViewById<ImageView>(R.id.itemBackground).visibility = visibility
            findViewById<ImageView>(R.id.deleteEmoticon).visibility = visibility
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments, while args expects noteId supplied by
         * navigation.
         */
        @JvmStatic
        fun newInstance() = EmoticonAddFragment()
    }
}
