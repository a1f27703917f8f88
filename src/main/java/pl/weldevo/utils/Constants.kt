/*
 * Shared constants: integer PIN-state codes, a BuildConfig translation array, and isSamsung, which
 * returns false.
 */
package pl.weldevo.utils

import pl.weldevo.BuildConfig

class Constants {
    companion object {
        const val pinNoSet = 0
        const val pinIsSet = 2
        const val notAskForPin = 1
        const val userSkipPin = 3
        private const val SAMSUNG = "samsung"
        val TRANSLATION_ARRAY: Array<String> = BuildConfig.TRANSLATION_ARRAY


        fun isSamsung() = false
    }
}
