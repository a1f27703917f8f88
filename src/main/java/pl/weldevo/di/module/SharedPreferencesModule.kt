/*
 * Wraps several SharedPreferences files: one for login settings (login type, PIN, email, security
 * question and answer, fingerprint flag), one for comic flags, one per migration-complete flag,
 * and a legacy settings file. migrationIfNeeded moves a Gson-serialized SettingsPin out of the
 * legacy file into login settings, then clears the legacy file. getComicsList reads 46 indexed
 * flags and then wipes the comics file, so check migrationComics before calling it. Every setter
 * uses apply(), which updates memory at once and writes to disk in the background.
 */
package pl.weldevo.di.module

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import pl.weldevo.data.realmmodels.SettingsPin

@Singleton
class SharedPreferencesModule @Inject constructor(@ApplicationContext context: Context) {
    private val SETTINGS_OLD = "SETTINGS"
    private val LOGIN_SETTINGS = "login_settings"
    private val COMICS = "comics"
    private val LOGIN_TYPE = "login_type"
    private val PIN = "pin"
    private val EMAIL = "email"
    private val QUESTION = "question"
    private val ANSWER = "answer"
    private val FINGERPRINT = "fingerprint"
    private val COMICS_LIST = "list_comics_"
    /**
     * Number of indexed keys read, from list_comics_0 through list_comics_45.
     */
    private val COMICS_SIZE = 46
    private val COMICS_SIZE_TEXT = "size_comics"
    private val EMOTICON_MIGRATION = "emoticon_migration"
    /**
     * Each migration-complete key has the same text as the name of the file it is stored in.
     */
    private val EMOTICON_MIGRATION_IS_COMPLETE = "emoticon_migration"
    private val STICKERS_MIGRATION = "sticker_migration"
    private val STICKERS_MIGRATION_IS_COMPLETE = "sticker_migration"
    private val PACKAGE_MIGRATION = "package_migration"
    private val PACKAGE_MIGRATION_IS_COMPLETE = "package_migration"
    private val NOTE_MIGRATION = "note_migration"
    private val NOTE_MIGRATION_IS_COMPLETE = "note_migration"
    /**
     * All files are opened at construction; Android caches SharedPreferences per file name, so
     * repeated opens share one instance.
     */
    private var getSharedPreferencesComics: SharedPreferences = context.getSharedPreferences(COMICS, Context.MODE_PRIVATE)
    private var getSharedPreferencesMigrationEmoticon: SharedPreferences = context.getSharedPreferences(EMOTICON_MIGRATION, Context.MODE_PRIVATE)
    private var getSharedPreferencesMigrationPackage: SharedPreferences = context.getSharedPreferences(PACKAGE_MIGRATION, Context.MODE_PRIVATE)
    private var getSharedPreferencesMigrationStickers: SharedPreferences = context.getSharedPreferences(STICKERS_MIGRATION, Context.MODE_PRIVATE)
    private var getSharedPreferencesMigrationNotes: SharedPreferences = context.getSharedPreferences(NOTE_MIGRATION, Context.MODE_PRIVATE)
    private val gson : Gson = Gson()
    private var sharedPreferencesOld: SharedPreferences = context.getSharedPreferences(SETTINGS_OLD, Context.MODE_PRIVATE)

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(LOGIN_SETTINGS, Context.MODE_PRIVATE)



    /**
     * Returns null when the legacy file has no SETTINGS entry; malformed JSON makes Gson throw
     * instead.
     */
    private fun getSettingsPin(): SettingsPin? =
        if (sharedPreferencesOld.contains(SETTINGS_OLD))
            gson.fromJson(sharedPreferencesOld.getString(SETTINGS_OLD,""), SettingsPin::class.java)
        else
            null

    /**
     * getString's result is a nullable platform type; this maps both null and empty to "", so
     * callers always get a non-null String.
     */
    fun getAnswer(): String = sharedPreferences.getString(ANSWER, "").let { if (it.isNullOrEmpty()) "" else it }

    /**
     * Missing keys read as false: if only list_comics_3 was stored as true, the result has 46
     * entries with index 3 true.
     */
    fun getComicsList(): List<Boolean> {
        val list: MutableList<Boolean> = mutableListOf()
        for (i in 0 until COMICS_SIZE) {
            list.add(getSharedPreferencesComics.getBoolean("$COMICS_LIST$i", false))
        }
        // Clearing also removes size_comics, so afterwards migrationComics returns false and
        // another call returns 46 false values.
        getSharedPreferencesComics.edit().clear().apply()
        return list
    }

    fun getEmail(): String = sharedPreferences.getString(EMAIL, "").let { if (it.isNullOrEmpty()) "" else it }

    fun getFingerprint(): Boolean = sharedPreferences.getBoolean(FINGERPRINT, false)

    fun getMigrationEmoticonIsComplete() = getSharedPreferencesMigrationEmoticon.getBoolean(
        EMOTICON_MIGRATION_IS_COMPLETE,
        false
    )

    fun getMigrationNoteIsComplete(): Boolean = getSharedPreferencesMigrationNotes.getBoolean(
        NOTE_MIGRATION_IS_COMPLETE,
        false
    )

    fun getMigrationPackageIsComplete(): Boolean = getSharedPreferencesMigrationPackage.getBoolean(
        PACKAGE_MIGRATION_IS_COMPLETE,
        false
    )

    fun getMigrationStickerIsComplete(): Boolean = getSharedPreferencesMigrationStickers.getBoolean(
        STICKERS_MIGRATION_IS_COMPLETE,
        false
    )

    fun getPin(): String = sharedPreferences.getString(PIN, "").let { if (it.isNullOrEmpty()) "" else it }

    fun getQuestion(): String = sharedPreferences.getString(QUESTION, "").let { if (it.isNullOrEmpty()) "" else it }

    /**
     * 0 is returned when no login type has been stored yet.
     */
    fun getTypeLogin(): Int = sharedPreferences.getInt(LOGIN_TYPE, 0)

    /**
     * Tests only whether size_comics is present; its stored value is never read.
     */
    fun migrationComics(): Boolean {
        return if (getSharedPreferencesComics.contains(COMICS_SIZE_TEXT)) {
            true
        } else {
            false
        }
    }

    /**
     * Returns true only when legacy settings existed and were copied; the cleared file makes every
     * later call return false.
     */
    fun migrationIfNeeded(): Boolean =
        getSettingsPin()?.let {
            setTypeLogin(it.isPin)
            // A null legacy PIN leaves any PIN already stored untouched.
            it.pin?.let { it1 -> setPin(it1) }
            // setEmail returns Unit, never null, so the fallback runs only when the legacy email
            // is null and stores the literal "email".
            it.email?.let { it1 -> setEmail(it1) } ?:  setEmail("email")
            setFingerprint(it.isUseFingerPrint)
            sharedPreferencesOld.edit().clear().apply()
            true
        } ?: false

    /**
     * Each setter edits a single key, so separate setters are persisted as separate, independently
     * ordered commits.
     */
    fun setAnswer(value: String) = with (sharedPreferences.edit()) {
        putString(ANSWER, value)
        apply()
    }

    fun setEmail(value: String) = with (sharedPreferences.edit()) {
        putString(EMAIL, value)
        apply()
    }

    fun setFingerprint(value: Boolean) = with (sharedPreferences.edit()) {
        putBoolean(FINGERPRINT, value)
        apply()
    }

    /**
     * Only this flag's own file is written, so the four migration flags never affect one another.
     */
    fun setMigrationEmoticonIsComplete(value: Boolean) {
        getSharedPreferencesMigrationEmoticon.edit().putBoolean(
            EMOTICON_MIGRATION_IS_COMPLETE,
            value
        ).apply()
    }

    fun setMigrationNoteIsComplete(value: Boolean) {
        getSharedPreferencesMigrationNotes.edit().putBoolean(
            NOTE_MIGRATION_IS_COMPLETE,
            value
        ).apply()
    }

    fun setMigrationPackageIsComplete(value: Boolean) {
        getSharedPreferencesMigrationPackage.edit().putBoolean(
            PACKAGE_MIGRATION_IS_COMPLETE,
            value
        ).apply()
    }

    fun setMigrationStickerIsComplete(value: Boolean) {
        getSharedPreferencesMigrationStickers.edit().putBoolean(
            STICKERS_MIGRATION_IS_COMPLETE,
            value
        ).apply()
    }


    fun setPin(value: String) = with (sharedPreferences.edit()) {
        putString(PIN, value)
        apply()
    }

    fun setQuestion(value: String) = with (sharedPreferences.edit()) {
        putString(QUESTION, value)
        apply()
    }

    fun setTypeLogin(value: Int) = with (sharedPreferences.edit()) {
        putInt(LOGIN_TYPE, value)
        apply()
    }

}
