package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of row_audio_format, a format row of the change-format list: q is the row,
 * r its title (tv_audio_format_title).
 */
public final class l_2 {
    public final View q;
    public final View r;

    public l_2(LinearLayout rootView, TextView title) {
        this.q = rootView;
        this.r = title;
    }
}
