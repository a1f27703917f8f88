/*
 * Runs the optional onFinished action when full-screen content is dismissed or fails to show; a
 * null action does nothing.
 */
package com.telriro.premiumhelper

import q9.k_2
import q9.s_2

class PremiumHelperAdCallback(private val onFinished: (() -> Unit)?) : s_2() {
    override fun onAdDismissedFullScreenContent() {
        onFinished?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: k_2) {
        onFinished?.invoke()
    }

}
