package com.telriro.premiumhelper

import timber.log.Timber
import z9.b_2

/**
 * Waits for the AdManager initialization to complete when async init is disabled.
 */
suspend fun waitForAsyncAdManagerInit(helper: PremiumHelper) {
    // Logs and waits only when this check is false; otherwise it returns at once.
    if (!helper.K().h(b_2.m0)) {
        Timber.tag("STARTUP_LOGS").d("AdManager async init disabled. Waiting for initialization to complete")
        helper.E().P()
    }
}
