/*
 * Inflates two app layouts through ViewDataBinding.inflateInternal under Robolectric and checks
 * the returned binding's class, its view fields and its root tag.
 */
package app.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    /**
     * One AppCompat-themed inflater shared by both tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light));

    @Test
    public void aLayoutInflatesIntoItsBindingWithItsViewsByIdAndItsRootTagged() {
        // Asks for the base type; the layout yields the concrete NavItemBinding subclass.
        NavItemBaseBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.row_nav_menu, null, false, null);

        assertTrue(binding instanceof NavItemBinding);
        assertSame(binding.getRoot().findViewById(R.id.iv_nav_icon), binding.ivNavIcon);
        assertSame(binding.getRoot().findViewById(R.id.tv_nav_title), binding.tvNavTitle);
        // The binding stores itself on its root under R.id.dataBinding, so it can be recovered
        // from the view.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void theAdIncludeIsBoundToItsBannerBesideTheLayoutsOwnViews() {
        // fragment_home includes the ad layout, whose banner is reached through the includedLayout
        // field.
        CardRecyclerBindingBase binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, null);
        View banner = binding.getRoot().findViewById(R.id.clu_ad);

        // The include's view is a real AdView, and the same instance is held by the nested
        // binding.
        assertTrue(banner instanceof AdView);
        assertSame(banner, binding.includedLayout.adView);
        // The layout's own cards and list are bound directly, next to the include.
        assertSame(binding.getRoot().findViewById(R.id.cv_main_video_editor), binding.videoEditorCard);
        assertSame(binding.getRoot().findViewById(R.id.recycleview_recentVideo), binding.recentRecyclerView);
    }
}
