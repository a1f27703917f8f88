// Stand-in for the premium helper's ad types in package q9 (minified com.telriro.ads; closed, not served):
// t_2 ad-load error, k_2 ad-show error, l_2 ad-load listener, s_2 full-screen-content callback,
// u_2 reward callback, p_2.c_2 consent result. Names are the minified ones the callers use.
// (q9.j_2, BaseFragment's onItemClicked(CollectionUnicorn) listener, is app code and not part of this stand-in.)
package q9

/** Ad-load error: the same type as com.telriro.ads.PhLoadAdError (callers pass one where the other is expected). */
typealias t_2 = com.telriro.ads.PhLoadAdError

/** Ad-show error (code, message, domain). */
class k_2(val code: Int, val message: String, val domain: String)

/** Ad-load listener. */
abstract class l_2 {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: t_2) {}
}

/** Full-screen ad callback. */
abstract class s_2 {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: k_2) {}
}

/** Rewarded-ad callback; the argument is the reward amount. */
interface u_2 {
    fun onUserEarnedReward(rewardItem: Int)
}

class p_2 private constructor() {
    /** Consent-flow result: a() code, b() message. */
    class c_2(private val code: Int, private val message: String) {
        fun a(): Int = code
        fun b(): String = message
    }
}
