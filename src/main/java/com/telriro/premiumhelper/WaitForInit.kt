/*
 * Suspend helpers for startup: one suspends until PremiumHelper.v holds true, one suspends for a
 * fixed 1500 ms, and one awaits two Boolean deferreds together.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

// Suspends until the init flag turns true
private suspend fun awaitInitActions(premiumHelper: PremiumHelper): Boolean {
    // Reading value first returns at once when already true, without collecting the flow.
    if (!PremiumHelper.v(premiumHelper).value) {
        PremiumHelper.v(premiumHelper).first { it }
    }
    return true
}

private suspend fun minSplashTimeout(): Boolean {
    delay(1500)
    return true
}

// Waits for both deferred results
private suspend fun awaitAllInit(
    first: Deferred<Boolean>, second: Deferred<Boolean>
): List<Boolean> = awaitAll(first, second)
