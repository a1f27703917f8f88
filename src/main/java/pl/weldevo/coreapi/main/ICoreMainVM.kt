/*
 * Main view-model contract: network status, app configuration and a start call.
 */
package pl.weldevo.coreapi.main

import pl.weldevo.coreapi.network.INetworkStatus

interface ICoreMainVM : INetworkStatus, IAppConfig {
    fun start()
}
