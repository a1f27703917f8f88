/*
 * Covers the first-run and login flow under Robolectric: the welcome screen, the recovery question
 * form, the PIN pad with its confirm and error sheets, the fingerprint offer, the forgotten-PIN
 * screen and the theme choice. Each test starts the app, clicks through screens by view id, and
 * checks the navigation destination and the values written to the login_settings shared
 * preferences. PINs are entered by clicking digit buttons. Some steps run the main looper to let
 * an animation or a database write finish. The biometric manager shadow and the database singleton
 * are reached directly to set up cases the UI cannot produce.
 */
package pl.weldevo.ui.login

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.local.DiaryDatabase
import pl.weldevo.ui.mainactivity.MainActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * A getter, so each read fetches the preferences from the current application.
     */
    private val prefs
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("login_settings", Context.MODE_PRIVATE)

    private fun <T : View> view(id: Int): T = app.screen.requireView().findViewById(id)

    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun sheet(id: Int) = BottomSheetBehavior.from(view<View>(id)).state
    /**
     * Indexed by digit, so digits[3] is the button for 3.
     */
    private val digits = listOf(
        R.id.padlock0Button, R.id.padlock1Button, R.id.padlock2Button, R.id.padlock3Button, R.id.padlock4Button,
        R.id.padlock5Button, R.id.padlock6Button, R.id.padlock7Button, R.id.padlock8Button, R.id.padlock9Button
    )

    /**
     * Turns each character into its index: '7' - '0' gives 7. A character that is not a digit
     * would index out of range.
     */
    private fun pin(text: String) = text.forEach { app.click(digits[it - '0']) }

    /** Unlocking waits for the padlock's rotation to end. */
    private fun afterAnimation() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    private fun restart() {
        // Builds a fresh MainActivity on the same application, so stored preferences carry over as
        // they would after a relaunch.
        app.activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.idle()
    }

    private fun toNewPinPad() {
        app.start()
        app.click(R.id.welcomeAddPassButton)
        // Goes from the welcome screen through the question form by skipping it, landing on the
        // PIN pad.
        app.click(R.id.addAskChangeSkippButton)
    }

    @Test
    fun welcomeOffersAPasswordOrSkipsToTheThemeChoice() {
        app.start()
        app.click(R.id.welcomeAddPassButton)
        assertEquals(R.id.addAskFragment, app.destination)
        app.navController.navigateUp()
        app.idle()

        app.click(R.id.welcomeSkippButton)
        assertEquals(R.id.choseThemeFragment, app.destination)
        // Skipping stores login type 3, the value other tests pass to start straight into the
        // notes.
        assertEquals(3, prefs.getInt("login_type", -1))
    }

    /** The settings row is written at the first start, after the activity has begun to read it. */
    @Test
    fun firstStartOutlivesTheMissingSettingsRow() {
        app.start()
        // Reads the static INSTANCE field of DiaryDatabase by reflection to reach the open
        // database.
        val database = DiaryDatabase::class.java.getDeclaredField("INSTANCE")
            .apply { isAccessible = true }.get(null) as DiaryDatabase
        // Deletes the settings row on the io helper, so getThem reads null as if the row had never
        // been written.
        io { database.runInTransaction { database.openHelper.writableDatabase.execSQL("DELETE FROM diary_settings_application") } }
        app.eventually({ runBlocking { AppComponent.repository().getThem().first() as Int? } }) { it == null }
        app.idle()
        // The app must still land on the welcome screen instead of failing on the missing row.
        assertEquals(R.id.welcomeFragment, app.destination)
    }

    @Test
    fun recoveryQuestionIsCheckedThenStored() {
        app.start()
        app.click(R.id.welcomeAddPassButton)
        // A one-letter question with no answer must show both error labels and keep the form open.
        type(R.id.addAskUserQuestionEditText, "P")
        app.click(R.id.addAskAddPassButton)
        assertEquals(R.id.addAskFragment, app.destination)
        assertEquals(View.VISIBLE, view<View>(R.id.addAskErrorAsk).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.addAskErrorAnswer).visibility)

        type(R.id.addAskUserQuestionEditText, "Pet?")
        type(R.id.rememberPinUserAnswerEditText, "Rex")
        app.click(R.id.addAskAddPassButton)
        assertEquals(R.id.padlockFragment, app.destination)
        assertEquals("Pet?", prefs.getString("question", null))
        assertEquals("Rex", prefs.getString("answer", null))
    }

    /** Biometrics off: a new PIN leads to the theme choice, as Skip and the fingerprint path do. */
    @Test
    fun pinPadCreatesAPinWithConfirmationAndUnlocksWithIt() {
        // With biometrics reported unavailable, the fingerprint screen is skipped after the PIN is
        // set.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(false)
        toNewPinPad()
        pin("1234")
        // Four digits expand the sheet that offers to add the PIN.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.padlockBottomSheet))
        app.click(R.id.padlockAddPassButton)
        assertEquals(app.activity.getString(R.string.padlock_confirm_pin), view<TextView>(R.id.loginText1).text.toString())
        pin("1235")
        // A mismatched confirmation opens the error sheet instead of saving.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet(R.id.padlockErrorSecondPinBottomSheet))
        app.click(R.id.padlockAddAgainSecondPinButton)
        pin("1234")
        assertEquals(R.id.choseThemeFragment, app.destination)
        assertEquals("1234", prefs.getString("pin", null))

        restart()
        assertEquals(R.id.padlockFragment, app.destination)
        // A wrong PIN shows the invalid-PIN dialog, which is dismissed before the retry.
        pin("4321")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.activity.getString(R.string.invalid_pin), dialog.findViewById<TextView>(R.id.loginDialogText1).text.toString())
        dialog.dismiss()
        pin("1234")
        afterAnimation()
        assertEquals(R.id.mainFragment, app.destination)
    }

    @Test
    fun pinPadCancelGoesToTheNotesWithoutAPin() {
        toNewPinPad()
        app.click(R.id.padlockCancelButton)
        assertEquals(R.id.mainFragment, app.destination)
        assertEquals(3, prefs.getInt("login_type", -1))
    }

    @Test
    fun forgottenPinIsShownForTheRightAnswer() {
        // commit writes synchronously, so the stored PIN, question and answer exist before the app
        // reads them.
        prefs.edit().putString("pin", "4321").putString("question", "Pet?").putString("answer", "Rex").commit()
        app.start(typeLogin = 2)
        app.click(R.id.padlockRememberPinButton)
        assertEquals("Pet?", view<TextView>(R.id.addAskUserQuestionEditText).text.toString())
        // The latest dialog has no PIN text, so the lowercase answer is refused: the match
        // respects case.
        type(R.id.rememberPinUserAnswerEditText, "rex")
        app.click(R.id.rememberPinShowPInButton)
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.rememberPinDialogPinText))
        ShadowDialog.getLatestDialog().dismiss()

        // A trailing space is accepted, so the answer is compared with surrounding spaces ignored
        // but with case kept.
        type(R.id.rememberPinUserAnswerEditText, "Rex ")
        app.click(R.id.rememberPinShowPInButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("4321", dialog.findViewById<TextView>(R.id.rememberPinDialogPinText).text.toString())
        dialog.findViewById<View>(R.id.loginDialogOkButton).performClick()
        app.idle()
        assertEquals(R.id.padlockFragment, app.destination)
    }

    /** Robolectric's biometric manager reports a fingerprint by default. */
    @Test
    fun fingerprintIsOfferedAfterANewPin() {
        toNewPinPad()
        pin("1234")
        app.click(R.id.padlockAddPassButton)
        pin("1234")
        assertEquals(R.id.fingerprintFragment, app.destination)
        // Turning the switch on before confirming stores the fingerprint flag as true.
        view<SwitchCompat>(R.id.fingerprintLogFingerprintSwitchCompat).isChecked = true
        app.click(R.id.fingerprintConfirmButton)
        assertEquals(R.id.choseThemeFragment, app.destination)
        assertTrue(prefs.getBoolean("fingerprint", false))
    }

    @Test
    fun initialThemeIsStored() {
        app.start()
        app.click(R.id.welcomeSkippButton)
        app.click(R.id.diaryThem2)
        app.click(R.id.choseThemeButton)
        assertEquals(R.id.mainFragment, app.destination)
        // Choosing diaryThem2 stores theme 0, read back through the repository.
        assertEquals(0, app.eventually({ runBlocking { AppComponent.repository().getThem().first() } }) { it == 0 })
    }
}
