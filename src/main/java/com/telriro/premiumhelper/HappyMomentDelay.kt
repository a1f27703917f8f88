package com.telriro.premiumhelper

import androidx.appcompat.app.d_2
import kotlinx.coroutines.c1_2

suspend fun happyMomentDelay(
    helper: PremiumHelper,
    delayMs: Int,
    dialog: d_2,
    adIndex: Int,
    onDone: () -> Unit
) {
    c1_2.a(delayMs.toLong())
    PremiumHelper.i(helper).h(dialog, adIndex, onDone)
    // Fixed one-second pause before the final call, independent of delayMs.
    c1_2.a(1000L)
    helper.H().n(false)
}
