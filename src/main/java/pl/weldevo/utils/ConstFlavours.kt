/*
 * Holds NOADS, a string PhUtils passes into the PremiumHelper configuration.
 */
package pl.weldevo.utils

class ConstFlavours{
    companion object{
        val NOADS: String = "pl.weldevo.diary.winterprincess.noads"
    }
}
