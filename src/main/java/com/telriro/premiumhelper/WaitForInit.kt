package com.telriro.premiumhelper

import kotlinx.coroutines.c1_2
import kotlinx.coroutines.f_2
import kotlinx.coroutines.flow.g_2
import kotlinx.coroutines.z0_2

// Suspends until the init flag turns true
private suspend fun awaitInitActions(premiumHelper: PremiumHelper): Boolean {
    // Checking first returns at once when the flag is already true.
    if (!PremiumHelper.v(premiumHelper).value) {
        g_2.n(PremiumHelper.v(premiumHelper)) { it }
    }
    return true
}

private suspend fun minSplashTimeout(): Boolean {
    // Fixed 1.5-second wait; the result is always true.
    c1_2.a(1500)
    return true
}

// Waits for both deferred results
private suspend fun awaitAllInit(
    first: z0_2<Boolean>, second: z0_2<Boolean>
): List<Boolean> = f_2.b(first, second)
