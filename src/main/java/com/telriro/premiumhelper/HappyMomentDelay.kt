/*
 * Waits delayMs milliseconds, then passes the activity, ad index and callback to h() on the
 * helper's i() result. After one more fixed second it calls H().n(false).
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay

suspend fun happyMomentDelay(
    helper: PremiumHelper,
    delayMs: Int,
    dialog: AppCompatActivity,
    adIndex: Int,
    onDone: () -> Unit
) {
    delay(delayMs.toLong())
    PremiumHelper.i(helper).h(dialog, adIndex, onDone)
    delay(1000L)
    helper.H().n(false)
}
