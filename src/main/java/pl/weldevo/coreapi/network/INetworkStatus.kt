/*
 * Network contract: a blocking check, a suspending request, and add and remove calls for change
 * listeners.
 */
package pl.weldevo.coreapi.network

interface INetworkStatus {
    fun isConnectedOrConnecting(): Boolean
    suspend fun requestNetworkState(): Boolean
    fun addNetworkStatusChangeListener(listener: NetworkStatusChangeListener)
    fun removeNetworkStatusChangeListener(listener: NetworkStatusChangeListener)
}
