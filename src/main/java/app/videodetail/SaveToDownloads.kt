/*
 * Copies the activity's video file into AppConstants.SAVE_FOLDER through
 * MediaUtils.copyToPublicDirectory; any exception from fetching or copying ends in a short toast
 * with the save-failure string instead of propagating.
 */
package app.videodetail

import android.widget.Toast
import app.constants.AppConstants
import app.ui.MediaUtils
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import com.jalvomex.ui.video_detail.VideoDetailActivity
import java.io.File

suspend fun VideoDetailActivity.saveToDownloads() {
    try {
        val source: File = getVideoFile()
        val target: String = AppConstants.SAVE_FOLDER
        MediaUtils.copyToPublicDirectory(this@saveToDownloads, source, target)
    } catch (e: Exception) {
        Toast.makeText(this@saveToDownloads, this@saveToDownloads.getResources().getString(R.string.something_went_to_wrong_save_video), Toast.LENGTH_SHORT).show()
    }
}
