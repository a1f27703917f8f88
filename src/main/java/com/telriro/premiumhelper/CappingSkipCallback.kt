/*
 * Reports a capping skip to the optional listener as a failed full-screen show, using code -2; a
 * null listener means nothing happens.
 */
package com.telriro.premiumhelper

import q9.k_2
import q9.s_2

private class CappingSkipCallback(
    private val listener: s_2?
) : Function0<Unit> {
    override fun invoke() {
        listener?.onAdFailedToShowFullScreenContent(
            k_2(-2, "CAPPING_SKIP", "CAPPING")
        )
    }
}
