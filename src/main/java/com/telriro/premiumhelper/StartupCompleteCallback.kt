package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.s_2
import kotlin.jvm.internal.y_2

private class StartupCompleteCallback(
    private val flag: y_2
) : Function1<s_2.b_2, Unit> {
    override fun invoke(it: s_2.b_2) {
        StartupPerformanceTracker.b.a().u()
        // Resets the shared flag after the tracker call; the argument is never read.
        flag.p = false
    }
}
