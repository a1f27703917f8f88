/*
 * Wraps a single MediaPlayer, shared app-wide as a singleton, that plays one audio Uri at a time
 * and keeps an isPlay flag. playSong stops any current track, resets the player, then prepares
 * synchronously and starts. The completion listener is set from outside, and each call replaces
 * the previous one.
 */
package pl.weldevo.ui.editnote.recordandmusic

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MediaPlayerDiary @Inject constructor(@ApplicationContext private val context: Context) {

    var isPlay = false
    private var mediaPlayer: MediaPlayer

    init {
        mediaPlayer = MediaPlayer()
    }

    fun completeListener(listener: MediaPlayer.OnCompletionListener?) {
        mediaPlayer.setOnCompletionListener(listener)
    }

    fun playSong(uri: Uri) {
        stopSong()
        try {
            // reset returns the player to its idle state, so setDataSource can be called again
            // after an earlier track was stopped.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.prepare()
            mediaPlayer.start()
            mediaPlayer.setOnPreparedListener { mediaPlayer.start() }

        } catch (e: IOException) {
            e.printStackTrace()
        }
        isPlay = true

    }

    fun stopSong() {
        mediaPlayer.stop()
        isPlay = false
    }

}
