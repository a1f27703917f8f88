/*
 * Empty common parent for view models, used as BaseActivity's type bound.
 */
package pl.weldevo.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
