/*
 * Checks FabElevationImpl on a FloatingActionButton. onElevationsChanged installs the impl's own
 * state list animator on the button, and getPadding reports no inset without compat padding.
 * FabPreDrawListener copies the button's rotation into the impl, and with compat padding the
 * padding follows the elevation, also after onCompatShadowChanged.
 */
package app.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabElevationImplTest {
    /**
     * Material widgets need a Material Components theme, so the context wraps the application in
     * one.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void elevationsBecomeTheButtonsStateAnimatorAndRotationIsPassedOn() {
        FloatingActionButton fab = new FloatingActionButton(context);
        // Cleared first, so a non-null animator afterwards has to come from onElevationsChanged.
        fab.setStateListAnimator(null);
        FabElevationImpl impl = new FabElevationImpl(fab, new FloatingActionButton.ShadowDelegateImpl(fab));
        impl.onElevationsChanged(6f, 8f, 12f);
        assertNotNull(fab.getStateListAnimator());
        assertSame(impl.stateListAnimator, fab.getStateListAnimator());

        // Starts non-zero, so an empty result shows getPadding set every side to 0.
        Rect insets = new Rect(1, 1, 1, 1);
        impl.getPadding(insets);
        assertEquals(new Rect(), insets);

        fab.setRotation(45f);
        new FabPreDrawListener(impl).onPreDraw();
        assertEquals(45f, impl.rotation, 0f);
        // With compat padding both return, the button padded by its elevation.
        FloatingActionButton padded = new FloatingActionButton(context);
        padded.setUseCompatPadding(true);
        padded.setElevation(6f);
        FabElevationImpl paddedImpl = new FabElevationImpl(padded, new FloatingActionButton.ShadowDelegateImpl(padded));
        paddedImpl.onElevationsChanged(6f, 8f, 12f);
        // Padding 6 equals the elevation 6; once the elevation drops to 3 and
        // onCompatShadowChanged runs, the padding is 3.
        assertEquals(6, padded.getPaddingLeft());
        padded.setElevation(3f);
        paddedImpl.onCompatShadowChanged();
        assertEquals(3, padded.getPaddingTop());
    }
}
