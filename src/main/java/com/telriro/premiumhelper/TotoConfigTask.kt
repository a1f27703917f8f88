/*
 * Suspending task that returns the Boolean from the helper's u() unchanged.
 */
package com.telriro.premiumhelper

suspend fun totoConfigTask(helper: PremiumHelper): Boolean {
    return helper.u()
}
