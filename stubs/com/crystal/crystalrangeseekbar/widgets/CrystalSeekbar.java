/*
 * Stand-in for the Crystal range seekbar library's CrystalSeekbar (no registry serves it): a bar with
 * one thumb over min_value..max_value (layout attributes, 0..100 by default), reported as whole
 * numbers while it is dragged.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public class CrystalSeekbar extends BarView {
    private final float minValue, maxValue;
    private float selected;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CrystalSeekbar);
        minValue = values.getFloat(R.styleable.CrystalSeekbar_min_value, 0f);
        maxValue = values.getFloat(R.styleable.CrystalSeekbar_max_value, 100f);
        values.recycle();
        selected = minValue;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        // Only stores the listener; the library's CrystalSeekbar also calls valueChanged with the
        // current value as soon as a listener is set, which this stub does not.
        this.listener = listener;
    }

    public Number getSelectedMinValue() {
        return Math.round(selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                selected = valueAt(event.getX(), minValue, maxValue);
                invalidate();
                if (listener != null) {
                    listener.valueChanged(getSelectedMinValue());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBar(canvas, xOf(minValue, minValue, maxValue), xOf(selected, minValue, maxValue), false);
    }
}
