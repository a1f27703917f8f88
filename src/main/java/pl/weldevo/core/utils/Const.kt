/*
 * Holds app-wide compile-time constants: two dialog ids, string keys and fixed layout numbers.
 */
package pl.weldevo.core.utils

class Const {
    companion object {
        const val ABOUT_DIALOG = 0
        const val RATE_US_DIALOG = 1
        const val PREFERENCES_NAME = "PREFERENCES_NAME"
        const val NO_ADS = "NO_ADS"
        const val MARGIN_TOP = 10
        const val SCREEN_HEIGHT_IN_DP = 335
        const val MOREAPPS = "MoreAppsImages"
    }
}
