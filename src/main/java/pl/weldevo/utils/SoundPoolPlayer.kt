/*
 * Plays short UI sounds for the whole app. The sound clips are loaded into one SoundPool when the
 * object is built. Each play method checks isMusic, which starts false, so every call is silent
 * until setIsMusic(true).
 */
package pl.weldevo.utils

import android.content.Context
import android.media.SoundPool

import java.util.Random

import javax.inject.Inject
import javax.inject.Singleton

import pl.weldevo.R

@Singleton
class SoundPoolPlayer @Inject constructor(
    context: Context
) {


    /**
     * At most 10 sounds can play at the same time.
     */
    private val soundPool = SoundPool.Builder()
        .setMaxStreams(10)
        .build()

    /**
     * load returns a sample id that play() takes later; loading runs in the background.
     */
    private var buttons1 = soundPool.load(context, R.raw.buttons1, 1)
    private var buttons2 = soundPool.load(context, R.raw.buttons2, 1)
    private var unlockThings = soundPool.load(context, R.raw.unlock_things, 1)
    private var save = soundPool.load(context, R.raw.save, 1)
    private var openNote = soundPool.load(context, R.raw.open_note, 1)
    private var addNote = soundPool.load(context, R.raw.add_note, 1)

    private var isMusic = false

    fun setIsMusic(isMusic: Boolean) {
        this.isMusic = isMusic
    }

    /**
     * nextInt(2) returns 0 or 1, so buttons1 and buttons2 are each chosen about half the time.
     */
    fun buttons() {
        val random = Random()
        val nextInt = random.nextInt(2)
        if (isMusic)
            // Arguments: left and right volume 1, priority 1, loop 0 (play once), rate 1 (normal
            // speed).
            if (nextInt == 0) soundPool.play(buttons1, 1F, 1F, 1, 0, 1F)
            else soundPool.play(buttons2, 1F, 1F, 1, 0, 1F)
    }

    fun openNote() {
        if (isMusic)
            soundPool.play(openNote, 1F, 1F, 1, 0, 1F)
    }

    fun addNote() {
        if (isMusic)
            soundPool.play(addNote, 1F, 1F, 1, 0, 1F)
    }

    fun unlockThings() {
        if (isMusic)
            soundPool.play(unlockThings, 1F, 1F, 1, 0, 1F)
    }

    fun save() {
        if (isMusic)
            soundPool.play(save, 1F, 1F, 1, 0, 1F)
    }

}
