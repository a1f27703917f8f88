/*
 * Robolectric tests of the menu and the screens it opens. They cover the sound toggle, the
 * navigation rows and outside links, the daily reminder alarm with its notification, PIN add,
 * change and toggle, the recovery question, language, diary theme and layout, note date settings,
 * and the export and about screens. Each test reaches the menu through toMenu, which starts the
 * app with a login type and taps the menu button. Results are read back from the repository or
 * from the login_settings shared preferences. Preferences the start depends on, such as a stored
 * pin, are written before toMenu.
 */
package pl.weldevo.ui.menu

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * A getter, so each read goes to the current test's application rather than one captured when
     * the class was built.
     */
    private val prefs
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("login_settings", Context.MODE_PRIVATE)
    /**
     * Looked up on each use, after the app has started, instead of once when the test object is
     * created.
     */
    private val repository get() = AppComponent.repository()

    /**
     * Searches the current screen's view, which changes with every navigation; requireView throws
     * if that screen has no view.
     */
    private fun <T : View> view(id: Int): T = app.screen.requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Goes back through the dispatcher as the back key would, then idles so the previous
     * destination is in place before the next check.
     */
    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
    }

    /** 3: no PIN was ever set; 1: a PIN is set but switched off. */
    private fun toMenu(typeLogin: Int = 3) {
        app.start(typeLogin)
        app.click(R.id.menuButton)
        assertEquals(R.id.menuFragment, app.destination)
    }

    /**
     * Pops the next intent Robolectric recorded as started; each call consumes one, so a later
     * call sees the following intent or null.
     */
    private fun startedActivity(): Intent? = shadowOf(app.activity).nextStartedActivity

    @Test
    fun menuTogglesSoundOpensItsScreensAndStartsTheLinks() {
        toMenu()
        // Sound starts on; the tap below must flip the stored flag, the label and the switch.
        app.eventually({ text(R.id.menuIsMusicText) }) { it == app.activity.getString(R.string.sound_on) }
        app.click(R.id.menuItemSound)
        assertEquals(false, app.eventually({ runBlocking { repository.isSound().first() } }) { it == false })
        assertEquals(app.activity.getString(R.string.sound_off),
            app.eventually({ text(R.id.menuIsMusicText) }) { it == app.activity.getString(R.string.sound_off) })
        assertFalse(view<SwitchCompat>(R.id.menuIsMusicSwitch).isChecked)

        // Every row is tapped from the menu, its destination checked, then back returns to the
        // menu before the next row.
        mapOf(
            R.id.menuItemAvatar to R.id.myAccountFragment, R.id.menuItemPassword to R.id.addPinFragment,
            R.id.menuItemLanguage to R.id.languageFragment, R.id.menuItemThem to R.id.diaryThemFragment,
            R.id.menuItemNoteSetting to R.id.settingsNoteFragment, R.id.menuItemBackup to R.id.exportDatabaseFragment
        ).forEach { (row, screen) ->
            app.click(row)
            assertEquals(screen, app.destination)
            back()
        }

        // These rows leave the app: only each started intent's action is checked, and the menu
        // stays the current destination.
        mapOf(
            R.id.menuItemRateUs to Intent.ACTION_VIEW, R.id.menuItemAboutUs to Intent.ACTION_SENDTO,
            R.id.menuItemShare to Intent.ACTION_SEND, R.id.menuItemPrivacyPolicy to Intent.ACTION_VIEW,
            R.id.menuItemTermsAndConditions to Intent.ACTION_VIEW
        ).forEach { (row, action) ->
            app.click(row)
            assertEquals(action, startedActivity()?.action)
        }
        assertEquals(R.id.menuFragment, app.destination)
    }

    @Test
    fun reminderSchedulesTheAlarmWhichNotifiesAndCanBeTurnedOff() {
        toMenu()
        // remindAt picks the time in the dialog and confirms; label and stored value must both
        // read 20:05, with the minute zero-padded.
        remindAt(20, 5)
        assertEquals("20:05", text(R.id.menuRememberText))
        assertEquals("20:05", app.eventually({ runBlocking { repository.getRememberTime().first() } }) { it == "20:05" })

        // The AlarmManager shadow records scheduled alarms; peekNextScheduledAlarm reads the
        // earliest one without removing it.
        val alarms = shadowOf(app.activity.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        // Only hour and minute are compared, so the check holds whether the first alarm falls
        // today or tomorrow.
        assertEquals(listOf(20, 5), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))

        // Sending the alarm's PendingIntent runs its receiver, which must post exactly one
        // notification with push_text as content.
        alarm.operation!!.send()
        app.idle()
        val notification = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.activity.getString(R.string.push_text), shadowOf(notification).contentText)
        // The receiver sets the next reminder for the same time on the day after the one it fired on.
        val tomorrow = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 20); set(Calendar.MINUTE, 5); add(Calendar.DAY_OF_MONTH, 1) }
        // Compared as doubles with a 60 000 ms tolerance, so seconds may differ: an alarm fired at
        // 20:05 must set the next one within a minute of 20:05 the next day.
        assertEquals(tomorrow.timeInMillis.toDouble(), alarms.peekNextScheduledAlarm()!!.triggerAtTime.toDouble(), 60_000.0)

        // Tapping the reminder row while it is on switches it off: no alarm remains and the stored
        // time falls back to the reminder_subtitle text.
        app.click(R.id.menuItemRemember)
        assertNull(alarms.peekNextScheduledAlarm())
        val off = app.activity.getString(R.string.reminder_subtitle)
        assertEquals(off, app.eventually({ runBlocking { repository.getRememberTime().first() } }) { it == off })

        // Turned on again at another time, the alarm carries that time.
        remindAt(21, 45)
        // The new PendingIntent's saved intent carries hourOfDay and minute extras; the -1
        // defaults make a missing extra fail.
        val again = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
        assertEquals(listOf(21, 45), listOf(again.getIntExtra("hourOfDay", -1), again.getIntExtra("minute", -1)))
    }

    /**
     * The latest dialog must be the TimePickerDialog opened by the row, or the cast throws; the
     * positive button confirms the picked time.
     */
    private fun remindAt(hour: Int, minute: Int) {
        app.click(R.id.menuItemRemember)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    @Test
    fun anOpenTimePickerClosesWhenTheScreenTurns() {
        toMenu()
        app.click(R.id.menuItemRemember)
        // Recreating the activity, as on a rotation, must leave no fragment tagged timePicker.
        app.recreate()
        assertNull(app.activity.supportFragmentManager.findFragmentByTag("timePicker"))
    }

    @Test
    fun passwordSettingsSwitchThePinAndTheFingerprint() {
        // commit writes synchronously, so the pin is stored before the app starts.
        prefs.edit().putString("pin", "1234").commit()
        toMenu(typeLogin = 1)
        app.click(R.id.menuItemPassword)
        assertEquals(R.id.passwordSettingsFragment, app.destination)
        // Login type 1 means a PIN exists but is off, so the PIN switch starts unchecked.
        assertFalse(view<SwitchCompat>(R.id.passwordIsPinSwitch).isChecked)

        app.click(R.id.passwordIsPinChange)
        // Switching the PIN on stores login_type 2, the value that also opens the padlock on
        // start.
        assertEquals(2, prefs.getInt("login_type", -1))
        app.click(R.id.passwordIsFingerprint)
        assertTrue(prefs.getBoolean("fingerprint", false))
    }

    @Test
    fun aPinIsAddedWhenBothEntriesMatch() {
        toMenu()
        app.click(R.id.menuItemPassword)
        // The add-PIN screen uses addAskUserQuestionEditText and rememberPinUserAnswerEditText as
        // PIN and repeat; a three-digit PIN is refused before the two are compared.
        type(R.id.addAskUserQuestionEditText, "123")
        app.click(R.id.changePinSaveButton)
        assertEquals(app.activity.getString(R.string.pin_too_short), ShadowToast.getTextOfLatestToast())
        type(R.id.addAskUserQuestionEditText, "5678")
        type(R.id.rememberPinUserAnswerEditText, "5679")
        app.click(R.id.changePinSaveButton)
        // Two four-digit entries that differ give pin_different and keep the screen open.
        assertEquals(app.activity.getString(R.string.pin_different), ShadowToast.getTextOfLatestToast())

        type(R.id.rememberPinUserAnswerEditText, "5678")
        app.click(R.id.changePinSaveButton)
        assertEquals(R.id.menuFragment, app.destination)
        // A matching pair is stored under pin and switches the PIN on with login_type 2.
        assertEquals("5678", prefs.getString("pin", null))
        assertEquals(2, prefs.getInt("login_type", -1))
    }

    @Test
    fun thePinIsChangedAfterTheOldOneIsGiven() {
        prefs.edit().putString("pin", "1234").commit()
        toMenu(typeLogin = 1)
        app.click(R.id.menuItemPassword)
        app.click(R.id.passwordChangePinbutton)
        assertEquals(R.id.changePinFragment, app.destination)
        // A wrong old PIN is refused and the stored pin stays 1234, even though the new entries
        // match.
        type(R.id.changePinOldPinEditText, "0000")
        type(R.id.changePinNewPinEditText, "1111")
        type(R.id.changePinRepeatPinEditText, "1111")
        app.click(R.id.changePinSaveButton)
        assertEquals(app.activity.getString(R.string.invalid_pin), ShadowToast.getTextOfLatestToast())
        assertEquals("1234", prefs.getString("pin", null))

        type(R.id.changePinOldPinEditText, "1234")
        app.click(R.id.changePinSaveButton)
        assertEquals(R.id.passwordSettingsFragment, app.destination)
        assertEquals("1111", prefs.getString("pin", null))
        // A successful change keeps the PIN switched off: login_type stays 1.
        assertEquals(1, prefs.getInt("login_type", -1))
    }

    @Test
    fun recoveryQuestionIsCheckedThenStored() {
        prefs.edit().putString("pin", "1234").commit()
        toMenu(typeLogin = 1)
        app.click(R.id.menuItemPassword)
        app.click(R.id.passwordAddRememberQuestionButton)
        type(R.id.addAskUserQuestionEditText, "A")
        app.click(R.id.rememberPinQuestionSaveButton)
        // A one-letter question and an empty answer both show their error views, and nothing is
        // saved.
        assertEquals(View.VISIBLE, view<View>(R.id.addAskErrorAsk).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.addAskErrorAnswer).visibility)

        type(R.id.addAskUserQuestionEditText, "Pet?")
        type(R.id.rememberPinUserAnswerEditText, "Rex")
        app.click(R.id.rememberPinQuestionSaveButton)
        assertEquals(R.id.passwordSettingsFragment, app.destination)
        assertEquals(listOf("Pet?", "Rex"), listOf(prefs.getString("question", null), prefs.getString("answer", null)))
        // Once a question is stored, the settings screen hides the add-question button.
        assertEquals(View.GONE, view<View>(R.id.passwordAddRememberQuestionButton).visibility)
    }

    @Test
    fun languageIsSaved() {
        // The default locale is kept so the finally block can restore it after the app switches
        // language.
        val locale = Locale.getDefault()
        try {
            toMenu()
            app.click(R.id.menuItemLanguage)
            val list = view<RecyclerView>(R.id.languageRecyclerView)
            // Measured and laid out by hand on a tall area so that every language row is bound and
            // can be found among the list's children.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 20000)
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.languageName).text == "Polski" }.performClick()
            app.idle()
            app.click(R.id.languageSaveButton)
            assertEquals(R.id.menuFragment, app.destination)
            // The helper stores the code pl, and the menu shows the lowercase name polski.
            assertEquals("pl", ChangeLanguageHelper.getPreferencesLocale())
            assertEquals("polski", text(R.id.menuLanguageName))
        } finally {
            // The helper keeps its preferences in a static field, which outlives this test's application.
            ChangeLanguageHelper::class.java.getDeclaredField("preferences").apply { isAccessible = true }
                .set(ChangeLanguageHelper, null)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun diaryThemeAndLayoutAreStoredAndPremiumThemesOfferPremium() {
        toMenu()
        app.click(R.id.menuItemThem)
        // diaryThem1 then the grid button must store theme 0 and layout manager 1.
        app.click(R.id.diaryThem1)
        app.click(R.id.themGridButton)
        assertEquals(0, app.eventually({ runBlocking { repository.getThem().first() } }) { it == 0 })
        assertEquals(1, app.eventually({ runBlocking { repository.getLayoutManager().first() } }) { it == 1 })
        // diaryThem3 is a premium theme: tapping it opens premiumFragment.
        app.click(R.id.diaryThem3)
        assertEquals(R.id.premiumFragment, app.destination)
    }

    @Test
    fun noteSettingsAreStored() {
        toMenu()
        app.click(R.id.menuItemNoteSetting)
        // After both taps the date pattern must be y-M-d, the first day 2, and both format02Check
        // and format05Check visible.
        app.click(R.id.settingsNoteText03)
        app.click(R.id.settingsNoteText07)
        assertEquals("y-M-d", app.eventually({ runBlocking { repository.getDatePattern().first() } }) { it == "y-M-d" })
        assertEquals(2, app.eventually({ runBlocking { repository.getFirstDay().first() } }) { it == 2 })
        assertEquals(View.VISIBLE, app.eventually({ view<View>(R.id.format02Check).visibility }) { it == View.VISIBLE })
        assertEquals(View.VISIBLE, app.eventually({ view<View>(R.id.format05Check).visibility }) { it == View.VISIBLE })
    }

    @Test
    fun exportScreenGoesBack() {
        toMenu()
        app.click(R.id.menuItemBackup)
        assertEquals(R.id.exportDatabaseFragment, app.destination)
        app.click(R.id.backButton)
        assertEquals(R.id.menuFragment, app.destination)
    }

    @Test
    fun aboutUsOpensItsLinks() {
        toMenu()
        app.click(R.id.menuItemAboutUsPage)
        assertEquals(R.id.aboutUsFragment, app.destination)
        app.click(R.id.facebookIcon)
        // The icon must start an intent whose data string is the page address.
        assertEquals("https://www.facebook.com/exampledev", startedActivity()?.dataString)
        app.click(R.id.backButton)
        assertEquals(R.id.menuFragment, app.destination)
    }
}
