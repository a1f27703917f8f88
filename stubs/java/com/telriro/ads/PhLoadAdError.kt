// Stand-in for the premium helper's ad-load error (com.telriro.ads.PhLoadAdError; the library is closed and not
// served). q9.t_2 is an alias of it. The stand-in's rewarded ad always loads, so only tests build one.
package com.telriro.ads

class PhLoadAdError(val code: Int, val message: String) {
    /** The error message (callers show it in a toast). */
    fun a(): String = message
}
