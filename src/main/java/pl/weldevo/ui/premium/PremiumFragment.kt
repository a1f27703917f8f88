/*
 * Shows the premium offer screen: a swipeable ViewPager2 of PremiumItem pages with a TabLayout as
 * page indicator, a back button and a buy button. onCreateView inflates fragment_premium, then
 * wires the pager, the observer hook and the click listeners on that root view before returning
 * it. The set of pages depends on isWinterPrincess, which checks the host activity's package name,
 * so one build shows two pages and any other shows five.
 */
package pl.weldevo.ui.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container.
        val rootView = inflater.inflate(R.layout.fragment_premium, container, false)
        initViewPager(rootView)
        initObserver(rootView)
        initClickListener(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initClickListener(view: View) {
        // Pops the navigation back stack, returning to whichever screen opened this one.
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().popBackStack()
        }

        view.findViewById<TextView>(R.id.premiumBuyButton).setOnClickListener {
            // Runs only while the fragment is attached; if activity is null the tap does nothing.
            activity?.let { it1 -> PhUtils.showPremiumOffering(it1) }
        }
    }


    private fun initViewPager(view: View) {
        val adapter = PremiumAdapter()
        val tabLayout = view.findViewById<TabLayout>(R.id.into_tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.premiumViewPager)
        viewPager.adapter = adapter

        val tpList = mutableListOf<PremiumItem>()
        // With the matching package name the list holds two pages, stickers then no ads; otherwise
        // it holds five, with no ads fourth.
        if (isWinterPrincess()) {
            tpList.addAll(
                listOf(
                    PremiumItem(
                        R.drawable.bg_premium_stickers,
                        getString(R.string.premium_list_unlock_elements),
                    ),
                    PremiumItem(R.drawable.bg_premium_noads, getString(R.string.premium_list_no_ads))
                )
            )
        } else {
            tpList.addAll(
                listOf(
                    PremiumItem(
                        R.drawable.bg_premium_stickers,
                        getString(R.string.premium_list_unlock_elements),
                    ),
                    PremiumItem(
                        R.drawable.bg_premium_comics,
                        getString(R.string.premium_list_unlock_comics),
                    ),
                    PremiumItem(
                        R.drawable.bg_premium_stats,
                        getString(R.string.premium_list_unlock_statistics)
                    ),
                    PremiumItem(R.drawable.bg_premium_noads, getString(R.string.premium_list_no_ads)),
                    PremiumItem(R.drawable.bg_premium_wallpapers, getString(R.string.premium_list_unlock_background_wallpaper))
                )
            )
        }
        // The adapter is already set on the pager, so notifyDataSetChanged fills the pages; the
        // mediator below then builds one tab per page, for example two or five.
        adapter.setItem(tpList)

        // Tabs only act as page indicators, so they get no text.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
    }


    /**
     * Compares against a fixed package name; false when the fragment has no activity.
     */
    private fun isWinterPrincess(): Boolean =
        activity?.packageName == "pl.weldevo.winterprincess"

    fun initObserver(inflate: View) {

    }


    companion object {
        @JvmStatic
        fun newInstance() = PremiumFragment()
    }
}
