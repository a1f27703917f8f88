/*
 * Lists the app stores that IAppConfig.store can name.
 */
package pl.weldevo.coreapi.main

@Suppress("unused")
enum class Store {
    GOOGLE_PLAY,
    SAMSUNG,
    AMAZON
}
