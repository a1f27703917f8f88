// Stand-in for the premium helper's configuration and its builder a_2 (com.telriro.premiumhelper.configuration.
// appconfig.PremiumHelperConfiguration; closed, not served). It keeps what the stand-in uses (the main activity,
// the terms and privacy links); the other settings (SKUs, premium layouts, ads, timings) are accepted and dropped.
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Activity
import com.telriro.ads.config.AdManagerConfiguration
import ka.i_2

class PremiumHelperConfiguration private constructor(
    val mainActivityClass: Class<out Activity>?,
    val termsUrl: String?,
    val privacyUrl: String?
) {
    class a_2(private val debug: Boolean) {
        private var mainActivityClass: Class<out Activity>? = null
        private var termsUrl: String? = null
        private var privacyUrl: String? = null

        fun e(mainActivityClass: Class<out Activity>) = apply { this.mainActivityClass = mainActivityClass }
        fun d(mainSku: String) = this
        fun r(startLikeProLayout: Int) = this
        fun j(relaunchLayout: Int) = this
        fun i(relaunchOneTimeLayout: Int) = this
        fun h(rateConfig: i_2) = this
        fun p(noAdsSku: String) = this
        fun a(adManagerConfiguration: AdManagerConfiguration) = this
        fun f(flag: Boolean) = this
        fun o(seconds: Long) = this
        fun t(flag: Boolean) = this
        fun m(seconds: Long) = this
        fun q(flag: Boolean) = this
        fun s(termsUrl: String) = apply { this.termsUrl = termsUrl }
        fun g(privacyUrl: String) = apply { this.privacyUrl = privacyUrl }
        fun c() = PremiumHelperConfiguration(mainActivityClass, termsUrl, privacyUrl)
    }
}
