package pl.weldevo.coreapi.network

/**
 * What INetworkStatus registers and removes. It declares no callback, since nothing here calls
 * one.
 */
interface NetworkStatusChangeListener
