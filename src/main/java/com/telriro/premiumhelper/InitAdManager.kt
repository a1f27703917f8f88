/*
 * Suspending task that forwards to the helper's q(); the function itself adds no logic.
 */
package com.telriro.premiumhelper

suspend fun initAdManager(helper: PremiumHelper) {
    helper.q()
}
