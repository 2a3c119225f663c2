/*
 * Stand-in for the Crystal range seekbar library's CrystalRangeSeekbar (no registry serves it): a bar
 * with two thumbs that the user drags to choose a range, reported as whole numbers. The code sets
 * its settings through the shortened field names r, s, u, v, w, y and A, then calls b() to apply them.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends BarView {
    /** Absolute minimum and maximum, and the absolute maximum to start with. */
    public float r, s, u;
    /** Lowest and highest value of the range. */
    public float v, w = 100f;
    /** Selected maximum to start with. */
    public float y = 100f;
    /** Least distance between the two thumbs; a gap that the range can't hold leaves them free. */
    public float A;
    /** Selected minimum to start with. */
    private float minStart;

    private float selectedMin, selectedMax = 100f;
    private int dragged;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStart = value;
        return this;
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    /** Applies the settings: the range v..w, selected from the minimum start to y, the thumbs at least A apart. */
    public void b() {
        selectedMin = Math.max(v, Math.min(minStart, w));
        selectedMax = Math.max(selectedMin, Math.min(y, w));
        float gap = gap();
        if (selectedMax - selectedMin < gap) {
            selectedMax = selectedMin + gap;
        }
        report();
    }

    private float gap() {
        return A < w - v ? A : 0f;
    }

    private void report() {
        invalidate();
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX(), v, w);
        float gap = gap();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(event.getX() - xOf(selectedMin, v, w)) <= Math.abs(event.getX() - xOf(selectedMax, v, w)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == 1) {
                    selectedMin = Math.min(value, selectedMax - gap);
                } else if (dragged == 2) {
                    selectedMax = Math.max(value, selectedMin + gap);
                }
                report();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBar(canvas, xOf(selectedMin, v, w), xOf(selectedMax, v, w), true);
    }
}
