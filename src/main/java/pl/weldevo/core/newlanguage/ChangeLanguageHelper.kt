package pl.weldevo.core.newlanguage

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.util.Locale
import pl.weldevo.core.utils.Const

/**
 * The app language chosen in the settings, stored as an ISO 639-1 code (e.g. "pl", "en").
 */
object ChangeLanguageHelper {
    private const val LANGUAGE = "LANGUAGE"

    /**
     * Set by the first setActivityLocale or setLocale call. Until then getPreferencesLocale answers
     * the device language.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Applies the saved language to the activity's resources. Views inflated afterwards use it.
     */
    fun setActivityLocale(activity: Activity) {
        preferences(activity)
        applyLocale(getPreferencesLocale(), activity)
    }

    /**
     * The saved language code, or the device language when none is saved.
     */
    fun getPreferencesLocale(): String =
        preferences?.getString(LANGUAGE, null) ?: deviceLanguage()

    /**
     * Saves code as the app language and applies it to context's resources. A null context
     * changes nothing.
     */
    fun setLocale(code: String, context: Context?) {
        if (context == null) return
        preferences(context).edit().putString(LANGUAGE, code).apply()
        applyLocale(code, context)
    }

    private fun preferences(context: Context): SharedPreferences =
        preferences ?: context.applicationContext
            .getSharedPreferences(Const.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .also { preferences = it }

    private fun deviceLanguage(): String =
        (ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()).language

    @Suppress("DEPRECATION")
    private fun applyLocale(code: String, context: Context) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        // The application's resources too, so strings read through the application context
        // follow the same language.
        listOf(context.resources, context.applicationContext.resources).distinct().forEach { resources ->
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
