/*
 * Splash view-model contract on IAppConfig: first-launch and splash state as LiveData, plus start,
 * personalized-ads and premium calls.
 */
package pl.weldevo.coreapi.splash

import androidx.lifecycle.LiveData

import pl.weldevo.coreapi.main.IAppConfig

interface ISplashVM : IAppConfig {
    fun isFirstLaunch() : LiveData<Boolean>
    val splashState : LiveData<SplashState>
    fun start()
    fun setPersonalizedAds(personalizedAds: Boolean)
    fun isPremium(): Boolean
}
