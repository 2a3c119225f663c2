package listeners

import android.view.View
import app.ui2.ExtractViewModel
import app.videodetail.saveToDownloads
import com.jalvomex.ui.video_detail.VideoDetailActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Kind 2, the result screen's "Download": once the storage permission is granted, saveToDownloads
 * copies the video into the public folder.
 */
class ExtractClickListener(val kind: Int, val activity: VideoDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        ExtractViewModel.requestStoragePermissions(activity).observe(activity) { granted ->
            if (granted) {
                MainScope().launch { activity.saveToDownloads() }
            }
        }
    }
}
