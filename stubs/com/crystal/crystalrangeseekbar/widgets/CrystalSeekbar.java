/*
 * Stand-in for the Crystal range seekbar library's CrystalSeekbar (no registry serves it): a bar with
 * one thumb over min_value..max_value (layout attributes, 0..100 by default), reported as whole
 * numbers while it is dragged.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public class CrystalSeekbar extends View {
    private final float minValue, maxValue;
    private float selected;
    private OnSeekbarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.CrystalSeekbar);
        minValue = values.getFloat(R.styleable.CrystalSeekbar_min_value, 0f);
        maxValue = values.getFloat(R.styleable.CrystalSeekbar_max_value, 100f);
        values.recycle();
        selected = minValue;
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
    }

    public Number getSelectedMinValue() {
        return Math.round(selected);
    }

    private float radius() {
        return getHeight() / 4f;
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        return radius() + (span <= 0 ? 0 : (value - minValue) / span) * (getWidth() - 2 * radius());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                float fraction = (event.getX() - radius()) / Math.max(1f, getWidth() - 2 * radius());
                selected = minValue + Math.max(0f, Math.min(1f, fraction)) * (maxValue - minValue);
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
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), middle, getWidth() - radius(), middle, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawLine(radius(), middle, xOf(selected), middle, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        canvas.drawCircle(xOf(selected), middle, radius(), paint);
    }
}
