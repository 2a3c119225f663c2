package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * A Runnable lambda that the shrunk build merged into this package: kind 3, the only one called,
 * tells the user that the extracted audio was saved (ResultObserver, on the activity's UI thread).
 */
public final class AudioSavedToast implements Runnable {
    public final int kind;
    public final Object target;

    public AudioSavedToast(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        Context context = (Context) this.target;
        Toast.makeText(context, context.getString(R.string.audio_saved), Toast.LENGTH_SHORT).show();
    }
}
