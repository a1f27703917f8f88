/*
 * Shows a grid of emoticons from a view model's list state and writes a colored "collected" count
 * under it. Clicking an item whose paid flag is set opens a dialog that offers a rewarded ad or
 * the premium offer. For the ad, showRewardedAd stores the emoticon in the view model, and
 * onRewarded later passes that stored value to setBuyEmoticon. onReload loads the next ad, and its
 * load callback notifies the open dialog. When a premium purchase is active, the view model gets
 * setPremiumElements and the rewarded-ad button is hidden.
 */
package pl.weldevo.ui.account.emoticon

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.data.repository.RewardedAdRepository
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.State
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.ui.editnote.emoticon.EmoticonDialog
import pl.weldevo.ui.editnote.emoticon.EmoticonListAdapter
import pl.weldevo.utils.PhUtils
import q9.t_2
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class EmoticonAccountFragment : Hilt_EmoticonAccountFragment() {
    /**
     * Created once per fragment instance, so it outlives each view and keeps its list across view
     * recreation.
     */
    private val mAdapter: EmoticonListAdapter = EmoticonListAdapter(::onItemClicked)

    private val emoticonVM: EmoticonAccountVM by viewModels()

    /**
     * Holds the most recently opened dialog so onLoadRewarded can reach it; each
     * showEmoticonDialog call replaces it.
     */
    var backDialog: EmoticonDialog? = null

    @Inject
    lateinit var rewardedAdRepository: RewardedAdRepository

    override fun onDestroyView() {
        // Runs before super so view is still set; detaching the long-lived adapter stops it
        // referencing the destroyed RecyclerView.
        view?.findViewById<RecyclerView>(R.id.addEmoticonListEmoticonRecyclerView)?.adapter = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_account_emoticon, container, false)

        initEmoticonRecycler(root)
        initPosts(root)
        initClickListener(root)
        return root
    }

    companion object {
        @JvmStatic
        fun newInstance() = EmoticonAccountFragment()
    }

    private fun initClickListener(rootView: View) {
        rootView.findViewById<ImageView>(R.id.addEmoticonBackButton).setOnClickListener {
            findNavController().navigateUp()
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
        rootView.findViewById<ImageView>(R.id.rewardedAdsButton).setOnClickListener {
            findNavController().safeNavigate(R.id.action_emoticonAccountFragment_to_rewardedFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
    }

    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // Integer division floors the column count: if toDp returns 411 for the screen width, 411
        // / 95 gives 4 columns.
        return displayMetrics.widthPixels.toDp() / 95
    }

    private fun initEmoticonRecycler(rootView: View) {
        val mGridLayoutManager = GridLayoutManager(activity, spanColumn())
        rootView.findViewById<RecyclerView>(R.id.addEmoticonListEmoticonRecyclerView).adapter = mAdapter
        rootView.findViewById<RecyclerView>(R.id.addEmoticonListEmoticonRecyclerView).layoutManager =
            mGridLayoutManager
    }

    private fun initPosts(rootView: View) {
        emoticonVM.emoticonLiveData.observe(viewLifecycleOwner) { emoticonList ->
            when (emoticonList) {
                is State.Error -> {
                    Timber.d("error", emoticonList.message)
                }
                is State.Loading -> {
                }
                is State.Success -> {
                    // An empty Success list leaves the grid and the count text as they were.
                    if (emoticonList.data.isNotEmpty()) {
                        val emoticonList2 = emoticonList.data.toList()
                        mAdapter.submitList(emoticonList2)
                        val notPayedList = ArrayList<Emoticon>()
                        for (item in emoticonList2) {
                            if (!item.paid)
                                notPayedList.add(item)
                        }

                        // First is the number of items whose paid flag is false, second the total;
                        // for 10 items with 3 unpaid the text reads 3/10.
                        setNumberUnlock(Pair((notPayedList.size), (emoticonList2.size)))
                    }
                }
            }
        }

        // Fetches only when the view model holds no Success yet, so a recreated view reuses the
        // data already loaded.
        if (emoticonVM.emoticonLiveData.value !is State.Success) {
            emoticonVM.getEmoticon()
        }

        // Collected in the view lifecycle scope; a false emission changes nothing, so the hidden
        // button is never shown again here.
        PhUtils.hasActivePurchaseRx().onEach { isHasPremium ->
            if (isHasPremium) {
                emoticonVM.setPremiumElements()
                rootView.findViewById<ImageView>(R.id.rewardedAdsButton).visibility = View.GONE
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onItemClicked(emoticon: Emoticon) {
        // Items without the paid flag ignore clicks.
        if (emoticon.paid) {
            showEmoticonDialog(emoticon)
        }
    }

    private fun showEmoticonDialog(emoticon: Emoticon) {
        backDialog = EmoticonDialog(emoticon, ::showRewardedAd, ::openPremium)

        activity?.supportFragmentManager?.let {
            // If the activity is gone, nothing is shown, but backDialog has still been replaced.
            backDialog!!.show(it, "")
        }
    }

    // Rewarded ad---------------------------------------------------------------------------
    fun showRewardedAd(emoticon: Emoticon) {
        // onRewarded copies this stored emoticon into buyEmoticon, and may run before the show
        // call returns.
        emoticonVM.emoticon = emoticon
        activity?.let {
            // onReload is handed to the repository as a callback, so the next ad gets loaded
            // through this fragment.
            rewardedAdRepository.showRewardedAd(it, ::onRewarded, ::onReload)
        }
    }

    fun openPremium() {
        PhUtils.showPremiumOffering(requireActivity(), "emoticon_fragment")
    }

    fun onRewarded() {
        // Uses the emoticon stored by showRewardedAd, not one passed in.
        emoticonVM.setBuyEmoticon(emoticonVM.emoticon)
    }

    fun onLoadRewarded() {
        backDialog?.isRewarded()
    }

    /**
     * Posts the toast to the UI thread, so it works whichever thread the repository calls from;
     * with no activity, no toast appears.
     */
    fun onErrorLoadRewarded(adError: t_2?) = activity?.runOnUiThread {
        Toast.makeText(context, adError?.a(), Toast.LENGTH_SHORT)
            .show()
    }

    fun onReload() {
        // requireActivity throws if the fragment is no longer attached when the repository calls
        // back.
        rewardedAdRepository.loadRewardedAd(requireActivity(), ::onLoadRewarded, ::onErrorLoadRewarded)
    }

    // Rewarded ad---------------------------------------------------------------------------

    private fun setNumberUnlock(number: Pair<Int, Int>) {
        val textPrefix = resources.getText(R.string.you_have_collected)
        val textNumber = "${number.first}/${number.second}"
        val textPattern = resources.getText(R.string.emoticon_lower_case)

        val finalLine = "$textPrefix $textNumber $textPattern"

        val spannable = SpannableString(finalLine)

        val typedValue = TypedValue()
        activity?.theme?.resolveAttribute(R.attr.defaultColor, typedValue, true)

        // The line is prefix, space, number, space, pattern, so the span runs from the space after
        // the prefix through the number. With an 18-character prefix and "3/10" it colors indices
        // 18 to 22. The color comes from the theme's defaultColor attribute, resolved to a
        // resource id.
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(typedValue.resourceId)
            ),
            textPrefix.length, textPrefix.length + textNumber.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Called only from the observer tied to viewLifecycleOwner, so the view exists here.
        view!!.findViewById<TextView>(R.id.editNoteTextView1).setText(spannable)
    }
}
