/*
 * Logs the contest result's a() and b() values through Timber, then runs the optional completion
 * callback; when the callback is null, only the log line is written.
 */
package com.telriro.premiumhelper

import timber.log.Timber
import q9.p_2

private class ContestDoneCallback(
    private val onDone: (() -> Unit)?
) : Function1<p_2.c_2, Unit> {
    override fun invoke(result: p_2.c_2) {
        Timber.d("On contest done. Code: ${result.a()} Message: ${result.b()}")
        onDone?.invoke()
    }
}
