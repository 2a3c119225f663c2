package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of row_audio_format, a format row of the change-format list: rootView is the row,
 * tvAudioFormatTitle its title (tv_audio_format_title).
 */
public final class RowAudioFormatBinding {
    public final View rootView;
    public final View tvAudioFormatTitle;

    public RowAudioFormatBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.tvAudioFormatTitle = title;
    }
}
