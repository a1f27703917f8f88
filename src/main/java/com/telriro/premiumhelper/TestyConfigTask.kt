/*
 * Suspending task that forwards to the helper's t() and nothing else.
 */
package com.telriro.premiumhelper

suspend fun testyConfigTask(helper: PremiumHelper) {
    helper.t()
}
