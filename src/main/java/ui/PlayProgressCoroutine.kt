package ui

import kotlinx.coroutines.delay

class PlayProgressCoroutine(private val fragment: FinishVideoDetailFragment) {

    suspend fun run() {
        try {
            // The body runs once even when stopped, then re-reads the position every 20 ms while
            // playing.
            do {
                val binding= fragment.binding

                binding?.videoSeekBar?.progress =
                    fragment.mediaPlayer!!.currentPosition
                delay(20)
            } while (fragment.mediaPlayer!!.isPlaying)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
