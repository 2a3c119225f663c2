/*
 * Drives BottomAppBar's listener classes directly instead of through running animations. It checks
 * that the hide and show listeners clear the bar's animator fields, that the FAB callback places
 * the button, and that the menu listener respects a cancellation.
 */
package app.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;

import app.fab.FloatingActionButton;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomAppBarCallbacksTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void animationEndsClearTheBarsAnimatorsAndTheFabMovesToItsPosition() {
        BottomAppBar bar = new BottomAppBar(context);
        // Measured 1000 wide, so the end-aligned position comes out as a positive offset instead
        // of zero.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(56, View.MeasureSpec.EXACTLY));
        // Animators assigned by hand; the end callbacks below must null exactly these two fields.
        bar.o0 = new ValueAnimator();
        bar.p0 = new ValueAnimator();
        new BottomAppBarHideListener(bar).onAnimationEnd(bar.o0);
        new BottomAppBarShowListener(bar).onAnimationEnd(bar.p0);
        assertNull(bar.o0);
        assertNull(bar.p0);

        FloatingActionButton fab = new FloatingActionButton(context);
        // onHidden moves the FAB to the bar's own END offset; the CENTER call below puts it back
        // at 0.
        new BottomAppBarFabCallback(bar, BottomAppBar.FAB_ALIGNMENT_MODE_END).onHidden(fab);
        assertEquals(bar.getFabTranslationX(BottomAppBar.FAB_ALIGNMENT_MODE_END), fab.getTranslationX(), 0.01);
        assertTrue(fab.getTranslationX() > 0);
        new BottomAppBarFabCallback(bar, BottomAppBar.FAB_ALIGNMENT_MODE_CENTER).onHidden(fab);
        assertEquals(0, fab.getTranslationX(), 0.01);
    }

    @Test
    public void aCancelledMenuAnimationLeavesThePendingMenu() {
        BottomAppBar bar = new BottomAppBar(context);
        BottomAppBarMenuListener listener = new BottomAppBarMenuListener(bar, new ActionMenuView(context), BottomAppBar.FAB_ALIGNMENT_MODE_CENTER, true);
        bar.pendingMenuResId = 7;
        // A cancel comes before the end, in the order Android animators report them; after a
        // cancel, the end leaves pendingMenuResId at 7.
        listener.onAnimationCancel(null);
        listener.onAnimationEnd(null);
        assertEquals(7, bar.pendingMenuResId);
    }
}
