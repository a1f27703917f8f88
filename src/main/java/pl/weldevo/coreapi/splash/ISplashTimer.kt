package pl.weldevo.coreapi.splash

import cc.z_2

import nc.a_2

interface ISplashTimer {
    /**
     * cancelInterstitialTimer is the counterpart that stops a timer started here.
     */
    fun startInterstitialTimer(callback: a_2<z_2>)
    fun cancelInterstitialTimer()
}
