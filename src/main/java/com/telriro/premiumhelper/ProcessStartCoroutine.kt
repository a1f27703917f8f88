/*
 * Suspending step that forwards to I().C() on the helper and adds nothing else.
 */
package com.telriro.premiumhelper

suspend fun processStartCoroutine(helper: PremiumHelper) {
    helper.I().C()
}
