package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Each call hands over a new ProcessStartBlock, so repeated calls repeat the work.
 */
internal class ProcessStartCallback(private val premiumHelper: PremiumHelper) : () -> Unit {
    // Launches the process start work in the global scope
    override fun invoke() {
        GlobalScope.launch(block = ProcessStartBlock(premiumHelper))
    }
}
