/*
 * Forwards the launching intent's "filePath" into a one-page pager. The arguments bundle is built
 * once in onCreate and shared by every page the adapter creates.
 */
package com.jalvomex.ui.finish_video_detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import ui.FinishVideoDetailFragment;

/**
 * Shows the video named by the "filePath" extra as a FinishVideoDetailFragment page; the pager
 * hands the page its visibility hint, which starts playback.
 */
public final class FinishVideoDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_finish_video_detail);
        Bundle args = new Bundle();
        args.putString("filePath", getIntent().getStringExtra("filePath"));
        ViewPager pager = findViewById(R.id.vp_video_detail);
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on the page;
        // the other behavior limits the page's lifecycle instead and leaves that hint unset.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment on each call, because the state adapter may destroy the page and
                // ask for it again; all share the same args.
                Fragment page = new FinishVideoDetailFragment();
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }
}
