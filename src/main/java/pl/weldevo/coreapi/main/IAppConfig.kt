/*
 * Adds update, donation and store settings to the splash configuration, with a default of three
 * days for flexible updates.
 */
package pl.weldevo.coreapi.main

import pl.weldevo.coreapi.splash.ISplashConfig

interface IAppConfig : ISplashConfig {
    val daysForFlexibleUpdate: Int
    val donateActive: Boolean
    val store: Store

    override val isNoAdsAvailable: Boolean

    companion object {
        const val DEFAULT_DAYS_FOR_FLEXIBLE_UPDATE = 3
    }
}
