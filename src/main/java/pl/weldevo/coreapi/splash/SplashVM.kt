package pl.weldevo.coreapi.splash

import android.app.Application

import androidx.lifecycle.b_2

/**
 * Abstract: subclasses must implement all of ISplashVM, including the IAppConfig members.
 */
abstract class SplashVM(application: Application): b_2(application), ISplashVM
