/*
 * Adapts PhUtils rewarded-ad calls to plain Kotlin callbacks. Loading reports either success or a
 * t_2 error. Showing reports an earned reward and, once the ad is dismissed, asks the caller to
 * reload.
 */
package pl.weldevo.data.repository

import android.content.Context

import androidx.fragment.app.FragmentActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import pl.weldevo.utils.PhUtils

import q9.l_2
import q9.s_2
import q9.t_2
import q9.u_2

import com.google.android.gms.ads.rewarded.RewardedAd

@Singleton
class RewardedAdRepository @Inject constructor(
    @ApplicationContext var context: Context
) {
    private var isLoading = false
    private var rewardedAd: RewardedAd? = null

    fun loadRewardedAd(
        activity: FragmentActivity,
        onLoadSuccess: () -> Unit,
        onError: (t_2) -> Unit
    ) {
        // Each call builds a new anonymous l_2 listener, so the callbacks apply only to that
        // request.
        PhUtils.loadRewardedAd(activity, object : l_2() {
            override fun onAdFailedToLoad(error: t_2) {
                onError(error)
            }

            override fun onAdLoaded() {
                // The base l_2 handling runs before the caller's success callback.
                super.onAdLoaded()
                onLoadSuccess()
            }
        })
    }

    fun showRewardedAd(
        activity: FragmentActivity,
        onRewarded: () -> Unit,
        onReLoad: () -> Unit
    ) {
        PhUtils.showRewardedAd(activity, object : u_2 {
            // The rewardItem value is discarded, so onRewarded fires the same way for any reward
            // amount.
            override fun onUserEarnedReward(rewardItem: Int) {
                onRewarded()
            }
        }, object : s_2() {
            // Reload once the shown ad has been closed
            override fun onAdDismissedFullScreenContent() {
                // The base s_2 handling runs before onReLoad.
                super.onAdDismissedFullScreenContent()
                onReLoad()
            }
        })
    }
}
