/*
 * Finishes the activity after the review flow reports back. It does so whenever the in-app review
 * was shown; otherwise, only if E().H(activity) returns true. The flag argument is never read.
 */
package com.telriro.premiumhelper

import android.app.Activity
import ka.l_2

private class ReviewFinishCallback(
    private val activity: Activity,
    private val helper: PremiumHelper
) : l_2.a_2 {
    override fun a(reviewUiShown: l_2.c_2, flag: Boolean) {
        if (reviewUiShown == l_2.c_2.IN_APP_REVIEW) {
            activity.finish()
        } else if (helper.E().H(activity)) {
            activity.finish()
        }
    }
}
