package com.jalvomex.ui.home.my_videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdRequest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.databinding.MyDownloadsBaseBinding;
import app.downloads2.DownloadFragment;
import app.downloads2.DownloadsFragment;

/**
 * The "My videos" destination: a tab of every video in the media store and a tab of the app's
 * folder. A job that changes the files sets the two flags, and each tab reloads on its next resume.
 */
public final class MyDownloadsFragment extends Fragment {
    public static boolean refreshAllVideos;
    public static boolean refreshDownloaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Each tab loads once its view exists, so a change before this open needs no reload.
        refreshAllVideos = false;
        refreshDownloaded = false;
        MyDownloadsBaseBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_downloads, container, false, null);
        binding.adView.loadAd(new AdRequest.Builder().build());
        Fragment[] tabs = {new DownloadFragment(), new DownloadsFragment()};
        String[] titles = {getString(R.string.all_videos), getString(R.string.my_video)};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
