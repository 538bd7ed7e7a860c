/*
 * Releases the MediaPlayer given to its constructor when playback completes.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.media.MediaPlayer

class MediaReleaseListener(private val mp: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        mp.release()
    }
}
