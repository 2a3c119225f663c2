/*
 * Shows device-wide videos in a list fragment and keeps its videoFiles list in step with the
 * MediaStore. onAttach stores the context, onCreateView gets the view model and inflates the
 * binding, and onResume and onPause register and remove a local receiver. Both the receiver and
 * onResume call DownloadsViewModel.loadAllVideos and observe the returned LiveData, whose
 * observers copy the result into videoFiles and refresh videoAdapter. Each field read through a
 * null check throws UninitializedPropertyAccessException while still unset.
 */
package app.downloads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.home.my_videos.MyDownloadsFragment;

import app.databinding.RecyclerListBinding;
import app.downloads.DownloadedVideoAdapter;
import handlers.PermissionResultCallback;
import kotlin.jvm.internal.Intrinsics;
import runnables.FragmentTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists every video in the device MediaStore, newest first. It reloads on each local "updateList"
 * broadcast, and in onResume() when MyDownloadsFragment.refreshAllVideos is set.
 */
public final class DownloadFragment extends Fragment {
    public RecyclerListBinding binding;
    /**
     * Host context saved in onAttach; every lifecycle method and listener here reads it, so a call
     * before attachment throws.
     */
    public Context context;
    /**
     * Must be non-null by the time a load result arrives, because the list observers call
     * notifyDataSetChanged on it and throw otherwise.
     */
    public DownloadedVideoAdapter videoAdapter;
    public DownloadsViewModel viewModel;
    /**
     * Observers clear and refill this one instance rather than replacing it, so anything holding a
     * reference to it sees each reload.
     */
    public final ArrayList<File> videoFiles = new ArrayList<>();
    /**
     * One receiver instance is kept so onPause unregisters exactly the object onResume registered.
     */
    public final AllVideosUpdateReceiver updateReceiver = new AllVideosUpdateReceiver();

    /**
     * Reloads all videos when an "updateList" broadcast arrives while registered. It clears
     * refreshAllVideos first, so the next onResume() call does not load a second time.
     */
    private final class AllVideosUpdateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            MyDownloadsFragment.refreshAllVideos = false;
            DownloadFragment fragment = DownloadFragment.this;
            if (fragment.viewModel != null) {
                Context fragmentContext = fragment.context;
                if (fragmentContext != null) {
                    // Broadcasts arrive only between onResume and onPause, so the fragment is at
                    // least started and the new observer gets the list loadAllVideos already set
                    // right away.
                    DownloadsViewModel.loadAllVideos(fragmentContext).observe(fragment, new PermissionResultCallback(1, fragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("contexts");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Scoped to this fragment, so the same instance comes back across configuration changes;
        // here it is only null-checked, because loadAllVideos is static.
        this.viewModel = new ViewModelProvider(this).get(DownloadsViewModel.class);
        RecyclerListBinding listBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_video, container, false, null);
        Intrinsics.checkNotNullExpressionValue(listBinding, "inflate(inflater, container, false)");
        this.binding = listBinding;

        // Posting to the main looper runs this task after onCreateView has returned and the view
        // exists, not during inflation.
        new Handler(Looper.getMainLooper()).post(new FragmentTask(2, this));

        RecyclerListBinding recyclerListBinding = this.binding;
        if (recyclerListBinding != null) {
            View root = recyclerListBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Unregisters the receiver added in onResume(), so broadcasts stop reaching this fragment until
     * onResume() runs again.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Context context = this.context;
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this.updateReceiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.context;
        if (context != null) {
            // Only local broadcasts with the action "updateList" reach the receiver; ones sent
            // while paused are not queued for later.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.updateReceiver, new IntentFilter("updateList"));
            if (MyDownloadsFragment.refreshAllVideos) {
                // Cleared before loading, so another resume does not reload unless the flag is set
                // to true again.
                MyDownloadsFragment.refreshAllVideos = false;
                if (this.viewModel != null) {
                    Context fragmentContext = this.context;
                    if (fragmentContext != null) {
                        // Each load makes a fresh LiveData, and observing with the resumed
                        // fragment as owner delivers its already-set list at once.
                        DownloadsViewModel.loadAllVideos(fragmentContext).observe(this, new DownloadedFilesObserver(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("contexts");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myDownloadsViewModel");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }
}
