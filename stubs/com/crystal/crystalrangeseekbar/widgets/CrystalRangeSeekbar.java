/*
 * Stand-in for the Crystal range seekbar library's CrystalRangeSeekbar (no registry serves it): a bar
 * with two thumbs that the user drags to choose a range, reported as whole numbers. The code sets
 * its settings in the fields that the library's setters write, then calls apply().
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends BarView {
    /** Absolute minimum and maximum, and the absolute maximum to start with. */
    public float absoluteMinValue, absoluteMaxValue, absoluteMaxStartValue;
    /** Lowest and highest value of the range. */
    public float minValue, maxValue = 100f;
    /** Selected maximum to start with. */
    public float maxStartValue = 100f;
    /** Least distance between the two thumbs; a gap that the range can't hold leaves them free. */
    public float gap;
    /** Selected minimum to start with. */
    private float minStartValue;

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
        minStartValue = value;
        return this;
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    /**
     * Applies the settings: the range minValue..maxValue, selected from the minimum start to
     * maxStartValue, the thumbs at least gap apart.
     */
    public void apply() {
        selectedMin = Math.max(minValue, Math.min(minStartValue, maxValue));
        selectedMax = Math.max(selectedMin, Math.min(maxStartValue, maxValue));
        float thumbGap = thumbGap();
        if (selectedMax - selectedMin < thumbGap) {
            selectedMax = selectedMin + thumbGap;
        }
        report();
    }

    private float thumbGap() {
        return gap < maxValue - minValue ? gap : 0f;
    }

    private void report() {
        invalidate();
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX(), minValue, maxValue);
        float thumbGap = thumbGap();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(event.getX() - xOf(selectedMin, minValue, maxValue)) <= Math.abs(event.getX() - xOf(selectedMax, minValue, maxValue)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged == 1) {
                    selectedMin = Math.min(value, selectedMax - thumbGap);
                } else if (dragged == 2) {
                    selectedMax = Math.max(value, selectedMin + thumbGap);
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
        drawBar(canvas, xOf(selectedMin, minValue, maxValue), xOf(selectedMax, minValue, maxValue), true);
    }
}
