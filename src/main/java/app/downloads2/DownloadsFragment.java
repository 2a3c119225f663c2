/*
 * Shows the app's own saved videos and refreshes them only after the storage or media read
 * permissions are confirmed. onAttach keeps the host context, onCreateView gets the view model and
 * binding, and onResume and onPause register and remove an "updateList" receiver. A reload goes
 * through DownloadsViewModel.requestStoragePermissions, whose Boolean LiveData is observed; on
 * true the observer refills videoFiles from loadDownloadedVideos and refreshes videoAdapter. The
 * host context is cast to Activity for the permission check, so it must be one.
 */
package app.downloads2;

import android.app.Activity;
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

import app.databinding.DownloadedListBaseBinding;
import app.downloads.DownloadedVideoAdapter;
import app.ui2.FragmentPermissionCallback;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the videos under the app's own folder from AppConstants, newest first. It reloads after a
 * storage permission check on each "updateList" broadcast, and in onResume() when
 * MyDownloadsFragment.refreshDownloaded is set.
 */
public final class DownloadsFragment extends Fragment {
    public DownloadedListBaseBinding binding;
    /**
     * Saved in onAttach and cast to Activity when permissions are requested; any use before
     * attachment throws.
     */
    public Context context;
    /**
     * The permission observers call notifyDataSetChanged on it after a granted check, so it must
     * be set before that answer arrives.
     */
    public DownloadedVideoAdapter videoAdapter;
    public DownloadsViewModel viewModel;
    /**
     * Shared with DownloadedItemClickListener and the observers, which clear and refill this one
     * instance.
     */
    public final ArrayList<File> videoFiles = new ArrayList<>();
    /**
     * Kept as a field so onPause unregisters the same object onResume registered.
     */
    public final DownloadedUpdateReceiver updateReceiver = new DownloadedUpdateReceiver();

    /**
     * Clears refreshDownloaded before asking for permissions again, so the following onResume()
     * does not repeat the request.
     */
    private final class DownloadedUpdateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            MyDownloadsFragment.refreshDownloaded = false;
            DownloadsFragment fragment = DownloadsFragment.this;
            if (fragment.viewModel != null) {
                Context fragmentContext = fragment.context;
                if (fragmentContext != null) {
                    // The answer is posted by the permission listener once the check completes, so
                    // this only attaches an observer; each broadcast starts a new check with its
                    // own LiveData.
                    DownloadsViewModel.requestStoragePermissions((Activity) fragmentContext).observe(fragment, new FragmentPermissionCallback(1, fragment));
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
        // Scoped to this fragment and kept across configuration changes; the permission observers
        // call loadDownloadedVideos on it.
        this.viewModel = new ViewModelProvider(this).get(DownloadsViewModel.class);
        // Uses the fragment's own layout inflater, creating it on first use
        LayoutInflater layoutInflater = getLayoutInflater();
        DownloadedListBaseBinding listBinding = ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_downloaded, container, false, null);
        Intrinsics.checkNotNullExpressionValue(listBinding, "inflate(layoutInflater, container, false)");
        this.binding = listBinding;

        // Runs on a later main-thread turn, once onCreateView has returned the root view.
        new Handler(Looper.getMainLooper()).post(new runnables.FragmentTask(3, this));

        DownloadedListBaseBinding downloadedListBaseBinding = this.binding;
        if (downloadedListBaseBinding != null) {
            View root = downloadedListBaseBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Unregisters the receiver added in onResume(), so broadcasts stop arriving until onResume()
     * runs again.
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
            // Only local broadcasts with action "updateList" arrive; any sent while paused are
            // missed and not replayed on resume.
            LocalBroadcastManager.getInstance(context).registerReceiver(this.updateReceiver, new IntentFilter("updateList"));
            if (MyDownloadsFragment.refreshDownloaded) {
                // Cleared before the check starts, so a later resume asks again only if the flag
                // is set to true once more.
                MyDownloadsFragment.refreshDownloaded = false;
                if (this.viewModel != null) {
                    Context fragmentContext = this.context;
                    if (fragmentContext != null) {
                        // The Activity cast throws ClassCastException if the context saved in
                        // onAttach is not an Activity.
                        DownloadsViewModel.requestStoragePermissions((Activity) fragmentContext).observe(this, new DownloadsPermissionObserver(this));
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
