/*
 * Releases the stored media player, not the callback's argument, once playback completes.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.media.MediaPlayer

class PlaySoundCompletionListener(val mp: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        this.mp.release()
    }
}
