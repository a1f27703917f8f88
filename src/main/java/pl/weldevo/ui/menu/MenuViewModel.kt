/*
 * Backs the menu screen. It exposes the user profile, the sound flag and the reminder time from
 * DiaryRepository as LiveData, and reads and writes the login settings held by
 * SharedPreferencesModule. Repository writes run through launchIO, while preference reads and
 * writes run on the caller's thread. isPin, isFingerprint and isQuestion only receive values after
 * getPinSettings is called.
 */
package pl.weldevo.ui.menu

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import pl.weldevo.data.repository.DiaryRepository
import pl.weldevo.data.roommodels.UserProfile
import pl.weldevo.di.module.SharedPreferencesModule
import pl.weldevo.extensions.MutableSingleLiveEvent
import pl.weldevo.extensions.SingleLiveEvent
import pl.weldevo.extensions.launchIO
import pl.weldevo.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val sharedPreferencesModule: SharedPreferencesModule,
    private val diaryRepository: DiaryRepository
): BaseViewModel() {

    /**
     * Built once when the ViewModel is created, unlike isSound and rememberTime, which wrap a new
     * LiveData on every call.
     */
    val userProfile: LiveData<UserProfile> = diaryRepository.getUserProfileFlow().asLiveData()
     var scrollY: Int = 0

    private val _isPin = MutableSingleLiveEvent<Boolean>()
    val isPin: SingleLiveEvent<Boolean> get() = _isPin

    private val _isFingerprint = MutableSingleLiveEvent<Boolean>()
    val isFingerprint: SingleLiveEvent<Boolean> get() = _isFingerprint

    private val _isQuestion = MutableSingleLiveEvent<Boolean>()
    val isQuestion: SingleLiveEvent<Boolean> get() = _isQuestion

    fun isSound(): LiveData<Boolean> {
        return diaryRepository.isSound().asLiveData()
    }

    fun setIsMusic(music: Boolean){
        launchIO {
            diaryRepository.setSound(music)
        }
    }

    /**
     * Login type 2 is posted as PIN on, and any non-empty stored question is posted as a question
     * being set.
     */
    fun getPinSettings(){
        _isFingerprint.postValue(sharedPreferencesModule.getFingerprint())
        _isPin.postValue(sharedPreferencesModule.getTypeLogin() == 2)
        _isQuestion.postValue(sharedPreferencesModule.getQuestion()!= "")
    }

    fun setFingerprint(b: Boolean) {
        sharedPreferencesModule.setFingerprint(b)
    }

    /**
     * true stores login type 2 and false stores 1, matching the value getPinSettings treats as PIN
     * on.
     */
    fun setTypeLogin(b: Boolean) {
        if (b) sharedPreferencesModule.setTypeLogin(2)
        else sharedPreferencesModule.setTypeLogin(1)
    }

    fun setNewPin(pin: String) {
        sharedPreferencesModule.setPin(pin)
    }

    fun setQuestionAndAnswer(question: String, answer: String) {
        sharedPreferencesModule.setQuestion(question)
        sharedPreferencesModule.setAnswer(answer)
    }

    /**
     * Only login type 3 counts as no PIN set; every other stored type counts as set.
     */
    fun isNotSetPin(): Boolean = sharedPreferencesModule.getTypeLogin() == 3

    /**
     * A null text becomes the string "null" before the comparison.
     */
    fun testUserPin(text: Editable?): Boolean = sharedPreferencesModule.getPin() == text.toString()
    fun rememberTime(): LiveData<String> = diaryRepository.getRememberTime().asLiveData()

    /**
     * Writes the same repository field as turnOnRemember; only the value passed in differs.
     */
    fun turnOffRemember(string: String) {
        launchIO {
            diaryRepository.setRememberTime(string)
        }
    }
    fun turnOnRemember(time: String) {
        launchIO {
            diaryRepository.setRememberTime(time)
        }
    }

}
