package pl.weldevo.coreapi.main

import androidx.lifecycle.a1_2
import androidx.lifecycle.d1_2

import pl.weldevo.coreapi.network.INetworkStatus

/**
 * Both create overloads are redeclared abstract, so implementers must provide each one.
 */
interface ICoreViewModelsFactory : d1_2.b_2 {
    override fun <T : a1_2?> create(modelClass: Class<T>): T
    override fun <T : a1_2?> create(modelClass: Class<T>, extras: o0.a_2): T

    val coreMainActivity: ICoreMainActivity
    val networkStatus: INetworkStatus
    val appConfig: IAppConfig
}
