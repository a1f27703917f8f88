/*
 * Starts an interstitial timer with a callback, or cancels it.
 */
package pl.weldevo.coreapi.splash

interface ISplashTimer {
    fun startInterstitialTimer(callback: () -> Unit)
    fun cancelInterstitialTimer()
}
