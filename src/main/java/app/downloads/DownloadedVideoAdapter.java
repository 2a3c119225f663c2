/*
 * Shows a list of files as Glide-loaded thumbnails, backed by the caller's ArrayList of File.
 * onCreateViewHolder inflates a binding and wraps it in DownloadedVideoHolder. The holder's root
 * view gets a DownloadedRowClickListener of type 0, which looks up the tapped File and reports it
 * through this adapter's OnVideoClickListener. onBindViewHolder starts a thumbnail load for each
 * row, and onViewRecycled clears it.
 */
package app.downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadedVideoBaseBinding;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class DownloadedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as given, so the item count and binding follow later changes to
     * it. The click listener also reads from this list by position.
     */
    public final ArrayList<File> modelList;
    /**
     * This may be null, in which case taps are ignored.
     */
    public final OnVideoClickListener listener;
    public final Context context;

    public interface OnVideoClickListener {
        void onItemClick(int pos, File file);
    }

    public DownloadedVideoAdapter(final Context context, @NonNull final ArrayList<File> modelList,
                                  final OnVideoClickListener onVideoClickListener) {
        // Only modelList is null-checked; context and listener are stored unchecked.
        Intrinsics.checkNotNullParameter(modelList, "modelList");
        this.context = context;
        this.modelList = modelList;
        this.listener = onVideoClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final DownloadedVideoBaseBinding binding =
                DownloadedVideoBaseBinding.inflate(inflater,
                        parent,
                        false);
        Intrinsics.checkNotNullExpressionValue(binding,
                "inflate(\n               \u2026      false\n            )");
        return new DownloadedVideoHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder,
                                 final int position) {
        final DownloadedVideoHolder downloadedVideoHolder =
                (DownloadedVideoHolder) holder;
        Object item = this.modelList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
        File file = (File) item;
        // DATA caches the source file's bytes on disk. override requests a 250 by 320 pixel
        // target, which keeps the decoded thumbnail small.
        RequestBuilder requestBuilder = Glide.with(this.context).load(file).diskCacheStrategy(DiskCacheStrategy.DATA).override(250, 320);
        DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
        // The loaded thumbnail fades in over 300 ms.
        transitionOptions.crossFade(300);
        requestBuilder.transition(transitionOptions).into(downloadedVideoHolder.thumbnail);
        // Each bound holder is marked non-recyclable, so RecyclerView does not reuse it for
        // another position.
        downloadedVideoHolder.setIsRecyclable(false);
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        DownloadedVideoHolder downloadedVideoHolder = (DownloadedVideoHolder) holder;
        Intrinsics.checkNotNullParameter(downloadedVideoHolder, "holder");
        ImageView thumbnail = downloadedVideoHolder.thumbnail;
        // Clearing cancels any pending load into this ImageView and releases its image, so an old
        // thumbnail does not linger.
        Glide.with(thumbnail.getContext()).clear(thumbnail);
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    public final class DownloadedVideoHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;

        public DownloadedVideoHolder(final DownloadedVideoBaseBinding binding) {
            super(binding.getRoot());
            ImageView imageView = binding.ivDownloadedVideo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivDownloadedVideo");
            thumbnail = imageView;
            // The listener is attached once per holder and looks up the row again on every tap.
            binding.getRoot().setOnClickListener(new DownloadedRowClickListener(0,
                    DownloadedVideoAdapter.this,
                    this));
        }

    }
}
