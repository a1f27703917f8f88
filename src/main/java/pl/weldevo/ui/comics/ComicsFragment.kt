/*
 * Shows comics in a grid whose column count follows the screen width, fed by a view model shared
 * across the activity. onCreateView builds the recycler view, then observes the list state, asking
 * for a load only when no success is held, then collects the purchase flow and sets the button
 * handlers. Tapping a comic stores it in the shared view model before moving to the preview
 * screen, so state passes through the view model, not navigation arguments. The adapter is a
 * fragment field that outlives each view, so onDestroyView detaches it.
 */
package pl.weldevo.ui.comics

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class ComicsFragment : Hilt_ComicsFragment() {

    /**
     * Activity scope keeps the list and the chosen comic alive across fragment navigation within
     * the same activity.
     */
    private val comicsVM by activityViewModels<ComicsVM>()

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    private val comicsListAdapter =
        ComicsListAdapter { comics: Comics ->
            onItemClicked(comics)
        }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.comicsBackButton).setOnClickListener {
            findNavController().popBackStack()
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
        view.findViewById<ImageView>(R.id.comicsBookButton).setOnClickListener {
            // This does not set choseComics, so the preview gets whatever comic the view model
            // already holds.
            findNavController().safeNavigate(R.id.action_comicsFragment_to_comicsPreviewFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
    }

    private fun initPosts() {
        // This is bound to viewLifecycleOwner, so delivery stops when the view is destroyed and
        // starts again for a new view.
        comicsVM.comicsLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is State.Success -> {
                    // An empty success list leaves the adapter's current rows unchanged.
                    if (state.data.isNotEmpty()) {
                        // The list is reshuffled on every delivery, including the replay when a
                        // recreated view observes again, so the order changes each time.
                        val comicsList: List<Comics> = state.data.shuffled()
                        comicsListAdapter.submitList(comicsList)
                    }
                }
                is State.Loading -> {}
                is State.Error -> {
                    Timber.d("error")
                }
            }
        }
        // When a success is already held, as after returning from the preview, the held list is
        // delivered again instead of being fetched again.
        if (comicsVM.comicsLiveData.value !is State.Success) {
            comicsVM.getComicsList()
        }
        // Collection is cancelled with the view's lifecycle scope, and each true value calls
        // setPremiumElements.
        PhUtils.hasActivePurchaseRx()
            .onEach { hasActivePurchase: Boolean ->
                if (hasActivePurchase) {
                    comicsVM.setPremiumElements()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initRecyclerView(view: View) {
        val layoutManager = GridLayoutManager(activity, spanColumn())
        view.findViewById<RecyclerView>(R.id.comicsRecyclerView).adapter = comicsListAdapter
        view.findViewById<RecyclerView>(R.id.comicsRecyclerView).layoutManager = layoutManager
        // This must run before any row binds, because the adapter reads its lateinit locale in
        // onBindViewHolder.
        val lang = ChangeLanguageHelper.getPreferencesLocale()
        comicsListAdapter.setLanguageCode(lang)
    }


    private fun onItemClicked(comics: Comics) {
        // The comic is stored before navigating so the destination can read it from the shared
        // view model.
        comicsVM.choseComics = comics
        findNavController().safeNavigate(R.id.action_comicsFragment_to_comicsPreviewFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }


    private fun spanColumn(): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val widthDp: Int = metrics.widthPixels.toDp()
        // For example, a widthDp of 360 gives 2 columns, 380 gives 3 and 412 gives 4.
        return when (widthDp) {
            in 0..365 -> {
                2
            }
            in 366..395 -> {
                3
            }
            else -> {
                4
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_comics, container, false)
        // This runs before initPosts so the language code is set before any list can be submitted.
        initRecyclerView(view)
        initPosts()
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the old RecyclerView be released, since comicsListAdapter
        // outlives the view.
        view?.findViewById<RecyclerView>(R.id.comicsRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ComicsFragment {
            return ComicsFragment()
        }
    }
}
