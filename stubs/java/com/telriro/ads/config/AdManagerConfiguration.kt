// Stand-in for the premium helper's ad-unit configuration (com.telriro.ads.config.AdManagerConfiguration; closed,
// not served). The stand-in shows no ads, so the ad-unit ids are accepted and dropped.
package com.telriro.ads.config

class AdManagerConfiguration private constructor() {
    class Builder {
        fun bannerAd(id: String) = this
        fun interstitialAd(id: String) = this
        fun rewardedAd(id: String) = this
        fun nativeAd(id: String) = this
        fun exitBannerAd(id: String) = this
        fun exitNativeAd(id: String) = this
        fun build() = AdManagerConfiguration()
    }
}
