/*
 * Drives a four-digit PIN keypad in three modes: logging in with the stored PIN, choosing a new
 * PIN, and retyping it to confirm. isFirstOpen has to run first to pick the mode. The add and
 * remove methods then edit the active buffer and post its length to pinSize. Outcomes leave as
 * one-shot events, and stored values go through sharedPreferencesModule.
 */
package pl.weldevo.ui.login

import android.text.Editable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.di.module.SharedPreferencesModule
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.SingleLiveEvent
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel

@HiltViewModel
class LoginVM @Inject constructor(
    private val sharedPreferencesModule: SharedPreferencesModule,
    private val repository: DiaryRepository
) : BaseViewModel() {

    /**
     * These are mode flags, and only a buffer whose flag is set gets edited. firstPin and
     * secondPin are switched as an exclusive pair, while loginPin is only ever set by isFirstOpen.
     */
    private var firstPin = false
    private var secondPin = false

    private var loginPin = false
    private var firstPinText = ""
    private var secondPinText = ""
    private var loginPinText = ""


    private val _showConfirmPopup = MutableSingleLiveEvent<Boolean>()
    val showConfirmPopup: SingleLiveEvent<Boolean> get() = _showConfirmPopup
    private val _loginUser = MutableSingleLiveEvent<Boolean>()
    val loginUser: SingleLiveEvent<Boolean> get() = _loginUser
    private val _addAsk = MutableSingleLiveEvent<Boolean>()
    val addAsk: SingleLiveEvent<Boolean> get() = _addAsk
    private val _errorUserSecondPin = MutableSingleLiveEvent<Boolean>()
    val errorUserSecondPin: SingleLiveEvent<Boolean> get() = _errorUserSecondPin
    private val _errorUserPin = MutableSingleLiveEvent<Boolean>()
    val errorUserPin: SingleLiveEvent<Boolean> get() = _errorUserPin
    private val _showRememberPin = MutableSingleLiveEvent<Boolean>()
    val showRememberPin: SingleLiveEvent<Boolean> get() = _showRememberPin
    private val _pinSize = MutableSingleLiveEvent<Int>()
    val pinSize: SingleLiveEvent<Int> get() = _pinSize

    private fun pinIsCorrect(loginPinText: String) = loginPinText == sharedPreferencesModule.getPin()
    private fun testFirstSecondPin() = firstPinText == secondPinText


    /**
     * Each mode block is a separate if, so every active buffer gets the digit. pinSize is posted
     * only for lengths 1 to 4, and the outcome is checked at exactly four.
     */
    fun addNumberToPin(number: String) {

        if (loginPin) {
            loginPinText += number
            val size = loginPinText.length
            if(size<=4) {
                _pinSize.postValue(size)
            }
            // When the PIN is correct and no email is stored, the user is logged in. Otherwise the
            // email is wiped to empty and addAsk fires instead.
            if (size == 4) {
                if (pinIsCorrect(loginPinText)) {
                    if (sharedPreferencesModule.getEmail() == "") {
                        _loginUser.postValue(true)
                    }else{
                        sharedPreferencesModule.setEmail("")
                        _addAsk.postValue(true)
                    }
                    firstPin = false
                    secondPin = false
                } else {
                    // When the PIN is wrong, the error is reported and the buffer is reset, so the
                    // next digit starts a fresh attempt at length 1.
                    _errorUserPin.postValue(true)
                    clearLoginPin()
                }
            }

        }
        if (firstPin) {

            firstPinText += number
            val size = firstPinText.length
            if(size<=4) {
                _pinSize.postValue(size)
            }
            // Once four digits are chosen, confirmation is requested, and the return skips the
            // secondPin block for this digit.
            if (size == 4) {
                _showConfirmPopup.postValue(true)
                return
            }
        }
        if (secondPin) {
            secondPinText += number
            val size = secondPinText.length
            if(size<=4) {
                _pinSize.postValue(size)
            }
            if (size == 4) {
                // On a match, the first PIN is saved and loginUser carries false, where a PIN
                // login posts true. On a mismatch, such as 1234 then 1243, only the retyped buffer
                // is cleared and the mode stays secondPin.
                if (testFirstSecondPin()) {
                    _loginUser.postValue(false)
                    sharedPreferencesModule.setPin(firstPinText)
                    firstPin = false
                    secondPin = false
                } else {
                    _errorUserSecondPin.postValue(true)
                    secondPinText = ""
                }
            }
        }
    }

    fun addQuestionAndAnswer(userQuestion: String, userAnswer: String) {
        sharedPreferencesModule.setAnswer(userAnswer)
        sharedPreferencesModule.setQuestion(userQuestion)
    }


    /**
     * Switches from choosing to confirming with an empty buffer and pinSize 0. firstPinText is
     * kept for the comparison.
     */
    fun addSecondPin() {
        firstPin = false
        secondPin = true
        // secondPinText is cleared here, as in clearSecondPin.
        secondPinText = ""
        _pinSize.postValue(0)
    }

    fun clearFirstPin() {
        firstPin = true
        secondPin = false
        firstPinText = ""
        _pinSize.postValue(0)
    }

    fun clearLoginPin() {
        loginPinText = ""
        _pinSize.postValue(0)
    }

    fun clearSecondPin() {
        firstPin = false
        secondPin = true
        secondPinText = ""
        _pinSize.postValue(0)
    }


    /**
     * The typed text is trimmed before an exact, case-sensitive comparison. So " cat " matches a
     * stored "cat", but "Cat" does not.
     */
    fun getUserAnswer(text: Editable) = sharedPreferencesModule.getAnswer() == text.toString().trim()

    fun getUserPin(): String = sharedPreferencesModule.getPin()

    fun getUserQuestion(): CharSequence = sharedPreferencesModule.getQuestion()


    /**
     * A stored login type of 0 starts PIN choice. Any other value enters login mode and posts
     * showRememberPin true.
     */
    fun isFirstOpen() {
        if (sharedPreferencesModule.getTypeLogin() == 0) {
            firstPin = true
            _showRememberPin.postValue(false)
        } else {
            loginPin = true
            _showRememberPin.postValue(true)
        }

    }


    fun rememberQuestionNotEmpty() = sharedPreferencesModule.getQuestion() != ""

    /**
     * Removes the last character from each active buffer and posts the shorter length. For
     * example, "123" becomes "12" and pinSize becomes 2. An empty buffer is left as it is.
     */
    fun removeNumberFromPin() {
        if (loginPin) {
            val size = loginPinText.length
            if (size > 0) {
                loginPinText = loginPinText.substring(0, size - 1)
                _pinSize.postValue(size - 1)
            }

        }
        if (firstPin) {
            val size = firstPinText.length
            if (size > 0) {
                firstPinText = firstPinText.substring(0, size - 1)
                _pinSize.postValue(size - 1)
            }
        }

        if (secondPin) {

            val size = secondPinText.length
            if (size > 0) {
                secondPinText = secondPinText.substring(0, size - 1)
                _pinSize.postValue(size - 1)
            }
        }
    }


    fun setFingerprintLoginChose(fingerprintChose: Boolean) {
        sharedPreferencesModule.setFingerprint(fingerprintChose)
    }

    fun setThem(them: Int) {
        // The theme is written through the repository inside launchIO. The other setters write
        // straight to sharedPreferencesModule.
        launchIO {
            repository.setThem(them)
        }
    }

    fun setTypeLogin(typeLogin: Int) {
        sharedPreferencesModule.setTypeLogin(typeLogin)
    }

    fun showBiometric() = sharedPreferencesModule.getFingerprint()


}
