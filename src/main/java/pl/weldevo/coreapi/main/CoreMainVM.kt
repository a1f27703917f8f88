/*
 * Joins AndroidViewModel with ICoreMainVM, leaving all members to subclasses.
 */
package pl.weldevo.coreapi.main

import android.app.Application

import androidx.lifecycle.AndroidViewModel

abstract class CoreMainVM(application: Application) :
    AndroidViewModel(application), ICoreMainVM
