/*
 * Singleton configuration function that passes the name "InitWorker" to a() on the given f_2.
 */
package com.telriro.premiumhelper

import o1.f_2

object InitWorkerConfig : Function1<f_2, Unit> {
    override fun invoke(it: f_2) {
        it.a("InitWorker")
    }
}
