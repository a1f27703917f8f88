/*
 * Joins AndroidViewModel with ISplashVM, leaving all members to subclasses.
 */
package pl.weldevo.coreapi.splash

import android.app.Application

import androidx.lifecycle.AndroidViewModel

abstract class SplashVM(application: Application): AndroidViewModel(application), ISplashVM
