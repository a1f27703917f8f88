package pl.weldevo.coreapi.splash

interface ISplashConfig {
    /**
     * True when the app offers a way to remove ads.
     */
    val isNoAdsAvailable: Boolean
}
