// Stand-in for the premium helper's main class com.telriro.premiumhelper.PremiumHelper (ad, billing and
// remote-config service; closed, not served), with the members that PhUtils and the project's own premiumhelper
// files call. It answers unpaid: no active purchase unless test code sets activePurchaseForTests. Consent counts
// as given. Its start-up steps do nothing. Remote config (see x9.d_2) reads System properties "ph.config.<key>".
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import z9.b_2

class PremiumHelper private constructor() {

    /** The configuration given to [z.b]; null until the app initialises the helper. */
    var configuration: PremiumHelperConfiguration? = null
        private set
    var application: Application? = null
        private set
    private var lastActivity: WeakReference<Activity>? = null

    /** The activity last created or resumed in the app, if it is still alive. */
    val currentActivity: Activity? get() = lastActivity?.get()

    /** Purchase state. */
    fun m0(): StateFlow<Boolean> = purchase

    /** Consent: not needed, so counted as given. */
    fun f0(): Boolean = true

    // Start-up steps: nothing to initialise, fetch or restore.
    fun w() {}
    fun q() {}
    fun r() {}
    fun s() {}
    fun t() {}
    fun u(): Boolean = true

    fun E() = Ads
    fun H() = Rating
    fun I() = Startup
    fun J() = Capping
    fun M() = Capping
    fun K() = Settings
    fun Q() = Preferences
    fun V() = ConfigService

    object Ads {
        /** No exit ad to show: the caller may go on. */
        fun H(activity: Activity): Boolean = true
        /** Ad manager initialisation: nothing to wait for. */
        fun P() {}
    }

    object Rating {
        fun i() {}
        fun n(flag: Boolean) {}
    }

    object Startup {
        fun C() {}
        fun Y() {}
    }

    object Capping {
        fun b() {}
        fun c() {}
    }

    /** Configuration keys of z9.b_2: each answers its default. */
    object Settings {
        fun <T> g(key: b_2.Key<T>): T = key.default
        fun h(key: b_2.Key<Boolean>): Boolean = key.default
    }

    /** Preferences written by the start-up code: nothing reads them back, so nothing is kept. */
    object Preferences {
        fun E(key: String, value: Long) {}
    }

    object ConfigService {
        /** There is no config server: nothing to fetch, reported as success. */
        fun getConfig(): Result<Unit> = Result.success(Unit)
    }

    object ConfigFetch {
        fun b(block: () -> Unit) = block()
        fun e() {}
    }

    object HappyMoment {
        /** Shows nothing; runs [onDone]. */
        fun h(activity: AppCompatActivity, adIndex: Int, onDone: () -> Unit) = onDone()
    }

    object Log {
        fun j(message: String) = Timber.d(message)
    }

    private fun attach(application: Application, configuration: PremiumHelperConfiguration) {
        this.application = application
        this.configuration = configuration
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = track(activity)
            override fun onActivityResumed(activity: Activity) = track(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                if (lastActivity?.get() === activity) lastActivity = null
            }
        })
    }

    private fun track(activity: Activity) {
        lastActivity = WeakReference(activity)
    }

    companion object z {
        private val instance = PremiumHelper()
        private val initialised = MutableStateFlow(true)
        internal val purchase = MutableStateFlow(false)

        /**
         * FOR TESTS ONLY: the active-purchase state. No main code sets it, so the app always runs unpaid; a test
         * may set it to true (and should set it back to false: it is static and outlives the test).
         */
        @JvmStatic
        var activePurchaseForTests: Boolean
            get() = purchase.value
            set(value) {
                purchase.value = value
            }

        /** The helper; usable before [b] (then without configuration). */
        fun a(): PremiumHelper = instance

        /** Initialises the helper with the app and its configuration. */
        fun b(application: Application, configuration: PremiumHelperConfiguration) =
            instance.attach(application, configuration)

        fun i(helper: PremiumHelper) = HappyMoment
        fun l(helper: PremiumHelper) = Log
        fun o(helper: PremiumHelper) = ConfigFetch

        /** Initialisation done: always true. */
        fun v(helper: PremiumHelper): StateFlow<Boolean> = initialised
    }
}

/** The work launched at process start: nothing to do. */
internal class ProcessStartBlock(private val helper: PremiumHelper) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
