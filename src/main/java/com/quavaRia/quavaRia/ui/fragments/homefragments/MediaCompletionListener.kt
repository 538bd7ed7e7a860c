/*
 * Releases the captured player on completion, not the callback's argument.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.media.MediaPlayer

class MediaCompletionListener(val mp: MediaPlayer) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        mp.release()
    }
}
