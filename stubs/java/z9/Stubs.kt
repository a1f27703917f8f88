// Stand-in for the premium helper's configuration-key holder z9.b_2 (closed, not served): the keys J and m0 that
// the project's premiumhelper files read through PremiumHelper.K(), and the enums b_3 (capping type) and
// f_2 (rate-dialog type). The stand-in answers each key with its default.
package z9

class b_2 private constructor() {
    /** A typed configuration key with the default the stand-in answers. */
    class Key<T>(val name: String, val default: T)

    /** Interstitial capping type. */
    enum class b_3 { GLOBAL }

    /** Rate-dialog type. */
    enum class f_2 { STARS }

    // Key names made up for the stand-in.
    companion object {
        @JvmField val J = Key("interstitial_capping_type", b_3.GLOBAL)
        @JvmField val m0 = Key("ad_manager_async_init", true)
    }
}
