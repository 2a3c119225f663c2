/*
 * Copies the player position into the seek bar every 20 ms until playback stops. The first update
 * always runs, because the isPlaying check follows it.
 */
package ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PlayProgressCoroutine(private val fragment: FinishVideoDetailFragment) : suspend (CoroutineScope) -> Unit {

    /** The form PlayPauseClickListener launches: the page and a continuation (null). */
    constructor(fragment: FinishVideoDetailFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // If mediaPlayer is null, the dereference throws, the catch prints the error, and the
            // loop ends.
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
