package db;

import android.graphics.Bitmap;
import android.util.LongSparseArray;

import com.jalvomex.customViews.videoTimeLine.TimeLineView;

/**
 * Hands the extracted frames to the time line on the main thread and redraws it.
 */
public final class FramesReadyRunnable implements Runnable {
    public final TimeLineView view;
    public final LongSparseArray<Bitmap> frames;

    public FramesReadyRunnable(TimeLineView view, LongSparseArray<Bitmap> frames) {
        this.view = view;
        this.frames = frames;
    }

    @Override
    public final void run() {
        view.frames = frames;
        view.invalidate();
    }
}
