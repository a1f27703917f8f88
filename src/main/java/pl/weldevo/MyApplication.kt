package pl.weldevo

import dagger.hilt.android.HiltAndroidApp
import pl.weldevo.utils.PhUtils

/**
 * The application: Hilt's singleton component lives here, and the premium helper is set up at
 * start.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        PhUtils.initialize(this)
    }
}
