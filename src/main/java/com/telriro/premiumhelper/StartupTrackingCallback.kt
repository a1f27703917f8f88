/*
 * Calls u() on the StartupPerformanceTracker instance, then e() on the helper's o() result, then
 * stores the current time in milliseconds through Q().E(). The callback's argument is ignored.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

private class StartupTrackingCallback(
    private val helper: PremiumHelper
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        StartupPerformanceTracker.b.a().u()
        PremiumHelper.o(helper).e()
        // Remember when the Toto config was last fetched
        helper.Q().E("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
