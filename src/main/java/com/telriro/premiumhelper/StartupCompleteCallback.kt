/*
 * On startup completion, calls u() on the StartupPerformanceTracker instance and sets the shared
 * Ref to false, so any code holding the same Ref sees the change.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.s_2
import kotlin.jvm.internal.Ref

private class StartupCompleteCallback(
    private val flag: Ref.BooleanRef
) : Function1<s_2.b_2, Unit> {
    override fun invoke(it: s_2.b_2) {
        StartupPerformanceTracker.b.a().u()
        flag.element = false
    }
}
