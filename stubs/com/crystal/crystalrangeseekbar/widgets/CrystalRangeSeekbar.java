/*
 * Stand-in for the Crystal range seekbar library's CrystalRangeSeekbar (no registry serves it): a bar
 * with two thumbs that the user drags to choose a range, reported as whole numbers. The code sets
 * its settings through the shortened field names r, s, u, v, w, y and A, then calls b() to apply them.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(float value) {
        float span = w - v;
        return radius() + (span <= 0 ? 0 : (value - v) / span) * (getWidth() - 2 * radius());
    }

    private float valueAt(float x) {
        float fraction = (x - radius()) / Math.max(1f, getWidth() - 2 * radius());
        return v + Math.max(0f, Math.min(1f, fraction)) * (w - v);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueAt(event.getX());
        float gap = gap();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = Math.abs(event.getX() - xOf(selectedMin)) <= Math.abs(event.getX() - xOf(selectedMax)) ? 1 : 2;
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
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), middle, getWidth() - radius(), middle, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawLine(xOf(selectedMin), middle, xOf(selectedMax), middle, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawCircle(xOf(selectedMin), middle, radius(), paint);
        canvas.drawCircle(xOf(selectedMax), middle, radius(), paint);
    }
}
