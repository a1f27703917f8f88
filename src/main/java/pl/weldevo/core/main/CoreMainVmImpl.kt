/*
 * A view model that forwards all network-status and app-config calls to the injected objects by
 * interface delegation, and clears the factory's ads when cleared.
 */
package pl.weldevo.core.main

import android.app.Application
import pl.weldevo.coreapi.main.CoreMainVM
import pl.weldevo.coreapi.main.IAppConfig
import pl.weldevo.coreapi.network.INetworkStatus

open class CoreMainVmImpl(
    application: Application,
    val networkStatus: INetworkStatus,
    val appConfig: IAppConfig
) : CoreMainVM(application), INetworkStatus by networkStatus, IAppConfig by appConfig {

    override fun onCleared() {
        CoreViewModelsFactory.cleanAds()
    }

    /**
     * Does nothing here; the class is open, so subclasses can override it.
     */
    override fun start() {}
}
