package com.crystal.crystalrangeseekbar.widgets;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrystalRangeSeekbarTest {

    @Test
    public void draggingEachThumbReportsTheRangeAndKeepsTheThumbsTheGapApart() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        CrystalRangeSeekbar bar = new CrystalRangeSeekbar(RuntimeEnvironment.getApplication(), null);
        parent.addView(bar);
        bar.layout(0, 0, 1040, 80);
        long[] reported = new long[2];
        bar.setOnRangeSeekbarChangeListener((min, max) -> {
            reported[0] = min.longValue();
            reported[1] = max.longValue();
        });
        bar.v = 0f;
        bar.w = 60000f;
        bar.y = 11000f;
        bar.A = 11000f;
        bar.b();
        assertEquals(11000, reported[1]);

        // a thumb sits at 20 + value / 60000 * 1000 px
        drag(bar, 200, 620);
        assertEquals(36000, reported[1]);
        drag(bar, 25, 120);
        assertEquals(6000, reported[0]);
        drag(bar, 120, 700);
        assertEquals(25000, reported[0]);
    }

    private static void drag(CrystalRangeSeekbar bar, float fromX, float toX) {
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 40, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 40, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 40, 0));
    }
}
