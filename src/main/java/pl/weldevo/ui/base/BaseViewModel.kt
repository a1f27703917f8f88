package pl.weldevo.ui.base

import androidx.lifecycle.a1_2

/**
 * Common base for every ViewModel a BaseActivity is typed with.
 */
abstract class BaseViewModel : a1_2()
