/*
 * Draws a strip of video thumbnails side by side, frameHeight pixels tall. Each change of width
 * starts a FrameExtractTask for the new width on TaskRunner. onDraw paints whatever bitmaps frames
 * currently holds, and draws nothing while it is null.
 */
package com.jalvomex.customViews.videoTimeLine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public class TimeLineView extends View {

    public int frameHeight;
    public LongSparseArray<Bitmap> frames = null;
    public Uri videoUri;

    public TimeLineView(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Thumbnails are square, so this one dimension sets both their size and the view's content
        // height.
        frameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout counts as a change from 0, so extraction starts as soon as the view is
        // sized. setVideo should be called before that, because the task reads videoUri when it
        // runs.
        if (w != oldw)
            TaskRunner.execute(new FrameExtractTask(this, w));
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (frames == null) {
            return;
        }
        canvas.save();
        int left = 0;

        for (int i = 0; i < frames.size(); i++) {
            // Keys are the frame indices 0 to size-1, so looking up by i draws them in time order.
            // A null frame is skipped without leaving a gap.
            Bitmap bitmap = frames.get(i);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, left, 0, null);
                left += bitmap.getWidth();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width comes from padding plus the minimum width, and height from padding plus one frame.
        int desiredWidth = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        desiredWidth = resolveSizeAndState(desiredWidth, widthMeasureSpec, 1);
        int desiredHeight = getPaddingBottom() + getPaddingTop() + this.frameHeight;
        desiredHeight = resolveSizeAndState(desiredHeight, heightMeasureSpec, 1);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Only stores the URI. Extraction does not start until the width next changes.
     */
    public void setVideo(Uri uri) {
        videoUri = uri;
    }
}
