/*
 * Wraps viewModelScope.launch so a ViewModel can start coroutines on a chosen dispatcher. Every
 * job started here belongs to viewModelScope and is cancelled when the ViewModel is cleared.
 */
package pl.weldevo.extensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs on the scope's own dispatcher unless context overrides it.
 */
fun ViewModel.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(context, block = block)

/**
 * Moves the block onto Dispatchers.IO, for blocking work off the main thread.
 */
fun ViewModel.launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

/**
 * The same, written launchIO(this) { … } inside a ViewModel.
 */
@JvmName("launchIOIn")
fun launchIO(vm: ViewModel, block: suspend CoroutineScope.() -> Unit): Job = vm.launchIO(block)

/**
 * Runs on the main thread, so the block may update UI-bound state directly.
 */
fun ViewModel.launchMain(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.Main, block = block)
