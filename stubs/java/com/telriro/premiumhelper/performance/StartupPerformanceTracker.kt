// Stand-in for the premium helper's start-up tracker (com.telriro.premiumhelper.performance.
// StartupPerformanceTracker; closed, not served). It measures nothing.
package com.telriro.premiumhelper.performance

class StartupPerformanceTracker private constructor() {
    /** Marks start-up as complete. */
    fun u() {}

    companion object b {
        private val instance = StartupPerformanceTracker()
        fun a(): StartupPerformanceTracker = instance
    }
}
