/*
 * Suspending step that calls the helper's w() and then H().i(), in that order.
 */
package com.telriro.premiumhelper

suspend fun finishDoInitialize(helper: PremiumHelper) {
    helper.w()
    helper.H().i()
}
