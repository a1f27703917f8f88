/*
 * Drives the account screen: tiles that open each content section, and counters showing how many
 * items of each kind are unpaid or installed out of the total. onCreateView inflates the layout,
 * wires the click handlers, then subscribes to the view model's LiveData and the purchase flow.
 * Every subscription is tied to the view lifecycle, so it stops in onDestroyView and is set up
 * again with the next view. The observers write straight into TextViews found in the current view.
 */
package pl.weldevo.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer

/**
 * Hilt generates Hilt_MyAccountFragment, which injects fields in onAttach; soundPoolPlayer is
 * usable only after that.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {
    /**
     * Scoped to this fragment, so the same MyAccountVM survives configuration changes while the
     * fragment lives.
     */
    private val myAccountVM by viewModels<MyAccountVM>()

    /**
     * Holds the latest value emitted by PhUtils.hasActivePurchaseRx while the view exists; it
     * stays false until the flow emits.
     */
    var isPremium = false

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_my_account, container, false)
        initClickListener(view)
        // Runs before the view is returned, but LiveData delivers only once the view lifecycle is
        // started, when getView() is no longer null; the view!! calls below rely on that.
        initObserve()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Takes the freshly inflated view as a parameter because getView() is still null inside
     * onCreateView.
     */
    private fun initClickListener(view: View) {
        // Every section tile follows the same order: play the button sound, navigate with its
        // nav-graph action, then call PhUtils.showInterstitialAdOnNextActivity with the host
        // activity.
        view.findViewById<ConstraintLayout>(R.id.accountEmoticons).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_emoticonAccountFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountStickers).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_stickerAccountFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountBackground).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_backgroundAccountFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountWallpapers).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_wallpaperAccountFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountCollection).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_collectionFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountAvatar).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_avatarListFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        view.findViewById<ConstraintLayout>(R.id.accountStatistics).setOnClickListener {
            soundPoolPlayer.buttons()
            findNavController().safeNavigate(R.id.action_myAccountFragment_to_statisticsFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        // The back button pops this destination instead of navigating forward, and plays no sound.
        view.findViewById<ImageView>(R.id.addSearchBackButton).setOnClickListener {
            findNavController().navigateUp()
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
    }


    private fun initObserve() {
        // Collected in the view's lifecycleScope, so collection is cancelled in onDestroyView and
        // starts again when a new view is created.
        PhUtils.hasActivePurchaseRx()
            .onEach {
                isPremium = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Shows the items whose paid flag is false over all items; for example 10 emoticons with 3
        // unpaid show "3/10", and an empty list shows "0/0".
        myAccountVM.accountQuantityEmoticon.observe(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.accountQuantityEmoticon).text =
                buildString {
                append(it.filter { emoticon ->
                    !emoticon.paid
                }.size)
                append("/")
                append(it.size)
            }
        }

        // Stickers, backgrounds and wallpapers below use the same unpaid/total format.
        myAccountVM.accountQuantitySticker.observe(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.accountQuantitySticker).text =
                buildString {
                append(it.filter { sticker ->
                    !sticker.paid
                }.size)
                append("/")
                append(it.size)
            }
        }

        myAccountVM.accountQuantityBackground.observe(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.accountQuantityBackgrounds).text =
                buildString {
                append(it.filter { backgroundsEntity ->
                    !backgroundsEntity.paid
                }.size)
                append("/")
                append(it.size)
            }
        }

        myAccountVM.accountQuantityWallpaper.observe(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.accountQuantityWallpapers).text =
                buildString {
                append(it.filter { wallpaper ->
                    !wallpaper.paid
                }.size)
                append("/")
                append(it.size)
            }
        }

        // Counts the apps of the collection that are installed, as CollectionFragment does.
        myAccountVM.accountQuantityCollection.observe(viewLifecycleOwner) {
            view!!.findViewById<TextView>(R.id.accountQuantityCollection).text =
                buildString {
                // count applies the predicate without building the intermediate list that
                // filter().size creates above; with 5 apps of which 2 are installed, the text is
                // "2/5".
                append(it.count { app ->
                    app.isInstall(requireActivity().packageManager)
                })
                append("/")
                append(it.size)
            }
        }
    }
}
