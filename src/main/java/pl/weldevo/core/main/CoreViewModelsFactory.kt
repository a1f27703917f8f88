package pl.weldevo.core.main

object CoreViewModelsFactory {
    /**
     * Called when the main view model is cleared. This build keeps no ads in the core module, so
     * there is nothing to release.
     */
    fun cleanAds() {}
}
