/*
 * Runs a callback once, 1500 ms after start, on a background Timer thread; starting again cancels
 * any earlier pending run.
 */
package pl.weldevo.ui.login.welcomefragment

import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.schedule

class WelcomeTimer {

    private val maxWaitTime = 1500L
    private var welcomeTimer: TimerTask? = null
    private var timer: Timer? = null

    fun startWelcomeTimer(
        onLoadSplashLimit: () -> Unit
    ) {
        welcomeTimer?.cancel()
        timer?.cancel()
        val newTimer = Timer()
        timer = newTimer
        welcomeTimer = newTimer.schedule(maxWaitTime) {
            onLoadSplashLimit.invoke()
            // Ends the Timer's thread once its single task has run.
            newTimer.cancel()
        }
    }

    fun stopWelcomeTimer() {
        welcomeTimer?.cancel()
        timer?.cancel()
    }
}
