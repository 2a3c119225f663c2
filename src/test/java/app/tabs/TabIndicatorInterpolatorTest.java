/*
 * Checks two tab indicator interpolators between two 100-pixel tabs, the first at x 0 to 100 and
 * the second at 200 to 300. The alpha interpolator moves the indicator between the tabs at once
 * and fades it. The sine interpolator stretches the indicator toward the target with the leading
 * edge ahead. Before each test the indicator is placed under the first tab.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorInterpolatorTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
    private final TabLayout tabLayout = new TabLayout(context);
    private final View first = tab(0);
    private final View second = tab(200);
    private final Drawable indicator = new ShapeDrawable();

    @Before
    public void placeIndicatorUnderTheFirstTab() {
        // Left 0 and right 100 match the first tab; top 10 and bottom 14 give the vertical extent,
        // which the sine check expects to stay put.
        indicator.setBounds(0, 10, 100, 14);
    }

    @Test
    public void alphaFadesOutOnTheFirstTabAndInOnTheSecond() {
        AlphaTabIndicatorInterpolator interpolator = new AlphaTabIndicatorInterpolator();
        interpolator.setIndicatorBoundsForOffset(tabLayout, first, second, 0.25f, indicator);
        assertEquals(0, indicator.getBounds().left);
        // 127 is half of 255 rounded down: a quarter of the way along, the indicator is still on
        // the first tab and half faded.
        assertEquals(127, indicator.getAlpha());
        interpolator.setIndicatorBoundsForOffset(tabLayout, first, second, 0.75f, indicator);
        // Past halfway it sits on the second tab, half opaque again at 0.75, and fully opaque at
        // 1.
        assertEquals(200, indicator.getBounds().left);
        assertEquals(300, indicator.getBounds().right);
        assertEquals(127, indicator.getAlpha());
        interpolator.setIndicatorBoundsForOffset(tabLayout, first, second, 1f, indicator);
        assertEquals(255, indicator.getAlpha());
    }

    @Test
    public void sineLeadsWithTheEdgeOnTheWayInBothDirections() {
        SineTabIndicatorInterpolator interpolator = new SineTabIndicatorInterpolator();
        interpolator.setIndicatorBoundsForOffset(tabLayout, first, second, 0.5f, indicator);
        // The asserted edges fit the trailing edge moving 200 × (1 − cos 45°) ≈ 58.6 and the
        // leading edge moving 200 × sin 45° ≈ 141.4, so left is 59 and right is 100 + 141 = 241.
        assertEquals(59, indicator.getBounds().left);
        assertEquals(241, indicator.getBounds().right);
        assertEquals(10, indicator.getBounds().top);
        // Going from the second tab back to the first, the left edge leads, and the mirrored sums
        // give the same 59 and 241.
        interpolator.setIndicatorBoundsForOffset(tabLayout, second, first, 0.5f, indicator);
        assertEquals(59, indicator.getBounds().left);
        assertEquals(241, indicator.getBounds().right);
        interpolator.setIndicatorBoundsForOffset(tabLayout, first, second, 1f, indicator);
        assertEquals(200, indicator.getBounds().left);
        assertEquals(300, indicator.getBounds().right);
    }

    /**
     * A view 100 wide and 48 tall, laid out at the given x so that it has bounds without a parent.
     */
    private View tab(int left) {
        View view = new View(context);
        view.layout(left, 0, left + 100, 48);
        return view;
    }
}
