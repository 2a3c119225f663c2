/*
 * Maps the checked compress radio to an x264 crf value stored on VideoCompress and updates two
 * labels: the size percentage and the size estimated from the original byte count. The label views
 * sit in Ref wrappers, so their elements are read each time a radio changes.
 */
package listeners;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.ui.MediaUtils;

import com.jalvomex.ui.compress.VideoCompress;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import kotlin.jvm.internal.Ref;

/**
 * The compress level radios: each level sets the x264 quality (crf) that Save uses, and shows its
 * percentage of the original size and the size estimated from it.
 */
public final class CompressRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final VideoCompress activity;
    public final Ref.ObjectRef<View> percentView;
    public final long originalSize;
    public final Ref.ObjectRef<View> estimateView;

    public CompressRadioListener(VideoCompress activity, Ref.ObjectRef<View> percentView, long originalSize,
            Ref.ObjectRef<View> estimateView) {
        this.activity = activity;
        this.percentView = percentView;
        this.originalSize = originalSize;
        this.estimateView = estimateView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int percent;
        // A higher crf means lower quality and a smaller file, so crf 34 goes with the smallest
        // share, 40%.
        if (checkedId == R.id.radio_compress_maximum) {
            activity.setCompressQuality("34");
            percent = 40;
        } else if (checkedId == R.id.radio_compress_minimum) {
            activity.setCompressQuality("25");
            percent = 85;
        } else {
            activity.setCompressQuality("28");
            percent = 70;
        }
        ((TextView) percentView.element).setText(percent + "%");
        ((TextView) estimateView.element).setText(MediaUtils.formatFileSize(percent * originalSize / 100));
    }
}
