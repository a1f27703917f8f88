/*
 * Shows a swipeable comic pager with a translation list for the chosen comic, and lets the user
 * unlock comics through a rewarded ad or the premium offer. The comic list from the
 * activity-scoped ComicsVM feeds the pager adapter, and the selected comic is kept in
 * comicsVM.choseComics. That selection is set by page swipes, by ad-button taps and by list
 * reloads, and it is read back on resume. showTranslate rebuilds the translation list from the
 * selection and sets which of the translation views are visible. A granted reward plays a sound
 * and marks the selected comic as bought through the view model.
 */
package pl.weldevo.ui.comics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Comics
import pl.weldevo.extensions.observe
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import q9.t_2

@AndroidEntryPoint
class ComicsPreviewFragment : Hilt_ComicsPreviewFragment() {
    /**
     * Scoped to the activity, so the selection and the translate toggle survive this fragment's
     * view being recreated.
     */
    private val comicsVM: ComicsVM by activityViewModels()
    private var comicsSize: Int = 0
    /**
     * Read once, when the fragment is constructed; a language change made later is not seen by
     * this instance.
     */
    val preferencesLocale = ChangeLanguageHelper.getPreferencesLocale()
    val translateListAdapter = TranslateListAdapter()

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository
    /**
     * The first callback receives the comic whose ad button was tapped, and the second opens the
     * premium offer.
     */
    val comicsSwipeAdapter = ComicsSwipeAdapter(preferencesLocale, {
        showAdButton(it)
    }, { openPremium() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_preview_comics, container, false)

        Timber.d(preferencesLocale + " lang")
        // Translations are only offered for languages other than Polish and English
        if (preferencesLocale != "pl" && preferencesLocale != "en") {
            view.findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                if (comicsVM.showTranslate) View.VISIBLE else View.GONE
        } else {
            view.findViewById<ImageView>(R.id.comicsTranslateButton).visibility = View.INVISIBLE
        }
        // The adapters must be attached before the observer submits items and moves the pager to a
        // page.
        initAdapter(view)
        initObserver(view)
        initClickListener(view)
        loadRewardedAds()
        return view
    }

    private fun initAdapter(view: View) {
        view.findViewById<ViewPager2>(R.id.comicsViewPager).adapter = comicsSwipeAdapter
        view.findViewById<RecyclerView>(R.id.translateRecyclerView).adapter = translateListAdapter
        view.findViewById<RecyclerView>(R.id.translateRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.translateRecyclerView).animation = null
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.addBackgroundBackButton).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<ImageView>(R.id.comicsBookButton).setOnClickListener {
            findNavController().navigateUp()

        }
        view.findViewById<ImageView>(R.id.comicsTranslateButton).setOnClickListener {
            // The toggle is stored in the view model, so onCreateView can restore the list's
            // visibility from it.
            comicsVM.showTranslate = !comicsVM.showTranslate
            if (comicsVM.showTranslate) {
                requireView().findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                    View.VISIBLE
            }else{
                requireView().findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                    View.GONE

            }
        }
        view.findViewById<ImageView>(R.id.comicsSkipToFirstButton).setOnClickListener {
            view.findViewById<ViewPager2>(R.id.comicsViewPager).setCurrentItem(0, true)

        }
        view.findViewById<ImageView>(R.id.comicsPrevButton).setOnClickListener {
            // On the first page this asks for -1; ViewPager2 clamps the index to the valid range.
            view.findViewById<ViewPager2>(R.id.comicsViewPager).let { it.setCurrentItem(it.currentItem -1, true) }
        }
        view.findViewById<ImageView>(R.id.comicsNextButton).setOnClickListener {
            view.findViewById<ViewPager2>(R.id.comicsViewPager).let { it.setCurrentItem(it.currentItem + 1, true) }
        }
        view.findViewById<ImageView>(R.id.comicsSkipToLastButton).setOnClickListener {
            // comicsSize is one past the last index, so ViewPager2 clamps it to the last page.
            view.findViewById<ViewPager2>(R.id.comicsViewPager).setCurrentItem(comicsSize, true)
        }
    }

    private fun initObserver(view: View) {
        comicsVM.getComicsListFromDatabase().observe(viewLifecycleOwner) { list ->
            comicsSwipeAdapter.submitList(list)
            // Kept for the skip-to-last button, which cannot read the list directly.
            comicsSize = list.size
            // Restores the selection by using sortOrder as a list index, so sortOrder must equal
            // the item's position in the list. An empty list leaves no selection.
            comicsVM.choseComics = if (comicsVM.choseComics == null) {
                list.firstOrNull()
            } else {
                list.getOrNull(comicsVM.choseComics!!.sortOrder)
            }
            comicsVM.choseComics?.let {
                requireView().findViewById<ViewPager2>(R.id.comicsViewPager)
                    .setCurrentItem(it.sortOrder, false)
                // The page may stay the same (e.g. its comic was just unlocked), so no page
                // change refreshes its translations.
                showTranslate()
            }
        }


        view.findViewById<ViewPager2>(R.id.comicsViewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                view.findViewById<TextView>(R.id.comicsNumberPage).text =
                    position.plus(1).toString()
                // The position comes from the same adapter, so it indexes that adapter's current
                // list.
                comicsVM.choseComics = comicsSwipeAdapter.currentList.get(position)
                showTranslate()
                super.onPageSelected(position)
            }
        })
    }

    private fun loadRewardedAds() {
        rewardedAdRepository.loadRewardedAd(
            requireActivity(),
            {
                onLoadRewarded()
            },
            { adError ->
                onErrorLoadRewarded(adError)
            }
        )
    }

    /**
     * Posted to the UI thread because a Toast must be shown there. If the fragment is detached,
     * activity is null and nothing is shown.
     */
    private fun onErrorLoadRewarded(adError: t_2?) = activity?.runOnUiThread {
        Toast.makeText(
            context, adError?.a(), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Passed as the second callback to showRewardedAd, so a new ad is requested whenever that
     * callback fires.
     */
    private fun onReload() {
        loadRewardedAds()
    }

    private fun onLoadRewarded() {

    }

    /**
     * Acts on choseComics, which showAdButton set before the ad was shown. With no selection,
     * neither the sound nor the purchase happens.
     */
    private fun onRewarded() {
        comicsVM.choseComics?.let {
            soundPoolPlayer.unlockThings()
            comicsVM.setBuyComics(it)
        }

    }

    private fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "comics_fragment")
    }

    private fun showAdButton(comics: Comics) {
        // The selection is stored before the ad opens, so the reward goes to the tapped comic even
        // if the page changes meanwhile.
        comicsVM.choseComics = comics
        activity?.let {
            rewardedAdRepository.showRewardedAd(it, { onRewarded() }, { onReload() })
        }
    }

    override fun onResume() {
        super.onResume()
        // Moves back to the selected page without animation and refreshes the translations, for
        // example after returning from the premium offer.
        comicsVM.choseComics?.let {
            requireView().findViewById<ViewPager2>(R.id.comicsViewPager)
                .setCurrentItem(it.sortOrder, false)
            showTranslate()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds one translated string per text of the selected comic; a comic with three texts gives
     * a three-item list. When paid is true, the list is cleared and both translation views are
     * hidden.
     */
    private fun showTranslate() {
        comicsVM.choseComics?.let {
            val trans = ArrayList<String>()
            for (text in it.texts) {
                trans.add(text.getTranslate(preferencesLocale))
            }
            if (!it.paid) {
                // Only shows the list and never hides it, so a list the user has toggled off stays
                // hidden.
                if (comicsVM.showTranslate) {
                    requireView().findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                        View.VISIBLE
                }
                translateListAdapter.submitList(trans)
                // Jumps back to the top so a new comic's translations do not open partway
                // scrolled.
                requireView().findViewById<RecyclerView>(R.id.translateRecyclerView)
                    .scrollToPosition(0)
                // For Polish and English, this overrides the visibility set above and hides the
                // list even when the toggle is on.
                if (preferencesLocale == "pl" || preferencesLocale == "en") {
                    requireView().findViewById<ImageView>(R.id.comicsTranslateButton).visibility =
                        View.INVISIBLE
                    requireView().findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.comicsTranslateButton).visibility =
                        View.VISIBLE
                }
            } else {
                translateListAdapter.submitList(emptyList())
                requireView().findViewById<ImageView>(R.id.comicsTranslateButton).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.translateRecyclerView).visibility =
                    View.GONE
            }

        }
    }
}
