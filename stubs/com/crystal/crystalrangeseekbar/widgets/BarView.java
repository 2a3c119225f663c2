/*
 * Part of the Crystal range seekbar stand-in: what CrystalSeekbar and CrystalRangeSeekbar share, a
 * track across the view with round thumbs on it, and the mapping between a value and its x.
 */
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

abstract class BarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float radius() {
        return getHeight() / 4f;
    }

    /** The x of value on a bar from min to max. */
    float xOf(float value, float min, float max) {
        float span = max - min;
        return radius() + (span <= 0 ? 0 : (value - min) / span) * (getWidth() - 2 * radius());
    }

    /** The value under x on a bar from min to max. */
    float valueAt(float x, float min, float max) {
        float fraction = (x - radius()) / Math.max(1f, getWidth() - 2 * radius());
        return min + Math.max(0f, Math.min(1f, fraction)) * (max - min);
    }

    /** Draws the track, the chosen stretch from x to x, and a thumb at its end (and at its start). */
    void drawBar(Canvas canvas, float from, float to, boolean thumbAtStart) {
        float middle = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius(), middle, getWidth() - radius(), middle, paint);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawLine(from, middle, to, middle, paint);
        paint.setColor(Color.rgb(0xFF, 0x40, 0x81));
        if (thumbAtStart) {
            canvas.drawCircle(from, middle, radius(), paint);
        }
        canvas.drawCircle(to, middle, radius(), paint);
    }
}
