/*
 * Maps left and right progress to x on a linear scale inset by the thumb radius, which is half the
 * view height. On down a touch picks the nearer thumb and moves only that one until up or cancel.
 * Touch values are clamped to 0..maxValue before the minimum gap is applied, and both values are
 * reported after every event. The owner sets indicatorPosition and playing; the bar only draws
 * them.
 */
package com.jalvomex.ui.videocrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A two-thumb bar over a video's duration: the thumbs mark the slice's start and end (in ms), and
 * while the video plays a line marks the playing position. The thumbs are dragged only while the
 * slice is not blocked.
 */
public final class VideoSliceSeekBar extends View {
    public boolean playing;
    public int indicatorPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SeekBarChangeListener listener;
    /**
     * max and right both start at 100, so the whole range is selected until the owner sets real
     * values.
     */
    private int maxValue = 100;
    private int leftProgress;
    private int rightProgress = 100;
    /**
     * 0 by default, so the thumbs may meet.
     */
    private int progressMinDiff;
    private boolean sliceBlocked;
    /**
     * 0 none, 1 left, 2 right; chosen on ACTION_DOWN and kept for the whole gesture.
     */
    private int draggedThumb;

    public VideoSliceSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SeekBarChangeListener {
        void seekBarValueChanged(int leftProgress, int rightProgress);
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxValue(int maxValue) {
        // At least 1, so progressToPosition never divides by zero.
        this.maxValue = Math.max(1, maxValue);
        invalidate();
    }

    /**
     * Unlike a drag, neither progress setter clamps, applies the gap or notifies the listener.
     */
    public void setLeftProgress(int leftProgress) {
        this.leftProgress = leftProgress;
        invalidate();
    }

    public void setRightProgress(int rightProgress) {
        this.rightProgress = rightProgress;
        invalidate();
    }

    public void setProgressMinDiff(int progressMinDiff) {
        this.progressMinDiff = progressMinDiff;
    }

    public int getLeftProgress() {
        return leftProgress;
    }

    public int getRightProgress() {
        return rightProgress;
    }

    public void setSliceBlocked(boolean sliceBlocked) {
        this.sliceBlocked = sliceBlocked;
    }

    private int thumbRadius() {
        return Math.max(1, getHeight() / 2);
    }

    /** The x of a progress value, between the two thumb radii at the ends. */
    public int progressToPosition(int progress) {
        int r = thumbRadius();
        // With width 520 and height 40, r is 20 and the track 480 px, so progress 2500 of 10000
        // maps to 20 + 120 = 140; the long product guards against overflow.
        return r + (int) ((long) progress * (getWidth() - 2 * r) / maxValue);
    }

    private int positionToProgress(float x) {
        int r = thumbRadius();
        int width = Math.max(1, getWidth() - 2 * r);
        // The inverse of progressToPosition, clamped: on that view a touch at x 5 gives a raw
        // value of -312, which returns 0. The width floor of 1 covers views narrower than two
        // radii.
        return (int) Math.max(0, Math.min(maxValue, (long) ((x - r) * maxValue / width)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliceBlocked) {
            return false;
        }
        int progress = positionToProgress(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to the left thumb, e.g. when both sit at 5000.
            draggedThumb = Math.abs(progress - leftProgress) <= Math.abs(progress - rightProgress) ? 1 : 2;
        }
        if (draggedThumb == 1) {
            // Left is capped at right minus the gap, and right is floored at left plus the gap:
            // with right 6000 and gap 1000, dragging left to 5800 stops it at 5000.
            leftProgress = Math.min(progress, rightProgress - progressMinDiff);
        } else if (draggedThumb == 2) {
            rightProgress = Math.max(progress, leftProgress + progressMinDiff);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cleared, so a move that arrives without a new down moves no thumb.
            draggedThumb = 0;
        }
        if (listener != null) {
            // Called on every handled event, down and up included, even when the values did not
            // change.
            listener.seekBarValueChanged(leftProgress, rightProgress);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getHeight() / 2;
        int r = thumbRadius();
        // Half the thumb radius, shared by the track, the selected range and the indicator line.
        paint.setStrokeWidth(r / 2f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, y, getWidth() - r, y, paint);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawLine(progressToPosition(leftProgress), y, progressToPosition(rightProgress), y, paint);
        canvas.drawCircle(progressToPosition(leftProgress), y, r, paint);
        canvas.drawCircle(progressToPosition(rightProgress), y, r, paint);
        // indicatorPosition is already an x in pixels, set by the owner through
        // progressToPosition.
        if (playing) {
            paint.setColor(Color.WHITE);
            canvas.drawLine(indicatorPosition, 0, indicatorPosition, getHeight(), paint);
        }
    }
}
