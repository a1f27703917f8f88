/*
 * Suspending task that forwards to the helper's s() with no other work.
 */
package com.telriro.premiumhelper

suspend fun remoteConfigTask(helper: PremiumHelper) {
    helper.s()
}
