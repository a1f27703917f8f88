package com.telriro.premiumhelper

import jg.a_2
import q9.p_2

private class ContestDoneCallback(
    private val onDone: (() -> Unit)?
) : Function1<p_2.c_2, Unit> {
    override fun invoke(result: p_2.c_2) {
        // Logs code and message, then runs onDone only if one was supplied.
        a_2.d("On contest done. Code: ${result.a()} Message: ${result.b()}")
        onDone?.invoke()
    }
}
