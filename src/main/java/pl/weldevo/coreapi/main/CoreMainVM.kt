package pl.weldevo.coreapi.main

import android.app.Application

import androidx.lifecycle.b_2

/**
 * Abstract: subclasses must implement every ICoreMainVM member, including network status and
 * config.
 */
abstract class CoreMainVM(application: Application) :
    b_2(application), ICoreMainVM
