package com.telriro.premiumhelper

import kotlinx.coroutines.j_2
import kotlinx.coroutines.x1_2

/**
 * Each call hands over a new ProcessStartBlock, so repeated calls repeat the work.
 */
internal class ProcessStartCallback(private val premiumHelper: PremiumHelper) : () -> Unit {
    // Launches the process start work in the global scope
    override fun invoke() {
        j_2.d(x1_2.p, ProcessStartBlock(premiumHelper))
    }
}
