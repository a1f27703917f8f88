package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.t_2
import kotlinx.coroutines.CoroutineScope

// Fetches the Toto config and, on success, records the fetch time
internal suspend fun fetchConfig(scope: CoroutineScope, premiumHelper: PremiumHelper) {
    PremiumHelper.o(premiumHelper).b { t_2.e(premiumHelper.V().getConfig()) {
        PremiumHelper.o(premiumHelper).e()
        // Stored as wall-clock epoch milliseconds, so changing the device clock shifts it.
        premiumHelper.Q().E("toto_get_config_timestamp", System.currentTimeMillis())
        premiumHelper.I().Y()
    } }
}
