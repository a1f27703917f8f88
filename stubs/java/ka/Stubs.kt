// Stand-in for the premium helper's rate-dialog types in package ka (closed, not served): i_2 rate configuration
// with its builders, l_2 review helper types (a_2 review-finished callback, b_2 rate mode, c_2 review UI shown).
// The stand-in's rate dialog just opens the store page, so the configuration is accepted and dropped.
package ka

class i_2 private constructor() {
    class a_2 {
        fun d(type: z9.b_2.f_2) = this
        fun b(mode: l_2.b_2) = this
        fun c(style: i_2.b_2) = this
        fun e(sessions: Int) = this
        fun f(supportEmail: String) = this
        fun g(supportEmailVip: String) = this
        fun a(): i_2 = i_2()
    }

    /** Dialog style. */
    class b_2 private constructor() {
        class a_2 {
            fun b(ctaColorRes: Int) = this
            fun a(): i_2.b_2 = i_2.b_2()
        }
    }
}

class l_2 private constructor() {
    /** Called when the review flow has finished. */
    interface a_2 {
        fun a(reviewUiShown: c_2, flag: Boolean)
    }

    /** Rate mode. */
    enum class b_2 { VALIDATE_INTENT }

    /** Which review UI was shown. */
    enum class c_2 { IN_APP_REVIEW }
}
