// Stand-in for the premium helper's util types (com.telriro.premiumhelper.util; closed, not served) that the
// project's premiumhelper files use: s_2.b_2 start-up result, t_2 result helper, y_2.a_2 callback.
package com.telriro.premiumhelper.util

class s_2 private constructor() {
    /** Start-up result handed to a Function1. */
    class b_2
}

object t_2 {
    /** Runs [onSuccess] when [result] is a success; returns [result]. */
    fun <T> e(result: Result<T>, onSuccess: (T) -> Unit): Result<T> = result.onSuccess(onSuccess)
}

class y_2 private constructor() {
    interface a_2 {
        fun a()
    }
}
