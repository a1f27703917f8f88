package pl.weldevo.coreapi.splash

/**
 * What ISplashVM.splashState emits. No state is declared here, as nothing reads one.
 */
sealed class SplashState
