package ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VisibilityCoroutine(private val fragment: FinishVideoDetailFragment) {

    fun run(scope: CoroutineScope) {
        // Cancel the job in the fragment itself
        fragment.visibilityJob?.cancel()

        // A newer call cancels this job during its delay, so only the last call within 500 ms
        // plays.
        fragment.visibilityJob = scope.launch(Dispatchers.IO) {
            // Wait for 500ms before playing the video
            delay(500)

            // Now call fragment's method to play the video
            launch(Dispatchers.Main) {
                fragment.playVideo()
            }
        }
    }
}
