/*
 * A ViewModelProvider.Factory contract whose implementers must supply both create overloads, with
 * and without CreationExtras. They must also expose the main activity, network status and app
 * configuration objects.
 */
package pl.weldevo.coreapi.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import pl.weldevo.coreapi.network.INetworkStatus

interface ICoreViewModelsFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T

    val coreMainActivity: ICoreMainActivity
    val networkStatus: INetworkStatus
    val appConfig: IAppConfig
}
