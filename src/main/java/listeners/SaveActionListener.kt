package listeners

import androidx.lifecycle.Observer
import com.jalvomex.ui.add_watermark.AddWatermarkActivity
import com.jalvomex.ui.add_watermark.saveVideoCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The watermark screen's Save: once the storage permission is granted, copies the watermarked
 * video into the public folder.
 */
class SaveActionListener(val activity: AddWatermarkActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            MainScope().launch { saveVideoCoroutine(activity) }
        }
    }
}
