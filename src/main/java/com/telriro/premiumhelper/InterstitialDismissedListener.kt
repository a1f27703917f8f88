/*
 * Handles an interstitial dismissal: logs a capping update, calls J().b() and M().c(), may store a
 * timestamp, and finally forwards the dismissal to an optional listener.
 */
package com.telriro.premiumhelper

import android.app.Activity
import q9.s_2
import z9.b_2

private class InterstitialDismissedListener(
    private val helper: PremiumHelper,
    private val listener: s_2?
) : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        PremiumHelper.l(helper).j("Update interstitial capping time")
        helper.J().b()
        helper.M().c()
        // The timestamp is written only when the K() setting for b_2.J is GLOBAL; for any other
        // value it is left as it was.
        if (helper.K().g(b_2.J) == b_2.b_3.GLOBAL) {
            helper.Q().E(
                "interstitial_capping_timestamp",
                System.currentTimeMillis()
            )
        }
        listener?.onAdDismissedFullScreenContent()
    }
}
