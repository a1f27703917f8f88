/*
 * Suspending task that forwards to the helper's r() and does nothing else.
 */
package com.telriro.premiumhelper

suspend fun getPurchasesTask(helper: PremiumHelper) {
    helper.r()
}
