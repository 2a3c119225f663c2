/*
 * Binds each VideoFile in the shared items list to a merge row. onBindViewHolder loads the clip's
 * Uri into the preview and the timeline, then restores the range bar from the clip's stored
 * rangeStart and rangeEnd. Moving the thumbs writes back into that same VideoFile, so the list
 * itself carries each clip's cut between rebinds. Deleting only reports the row's position;
 * removing the item and notifying the adapter are left to the listener.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.jalvomex.customViews.videoTimeLine.TimeLineView;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.util.ArrayList;

import app.databinding.CutVideoBaseBinding;
import app.ui.MediaUtils;
import model.VideoFile;

/**
 * The merge list: one row_merge_video per clip, with its preview, frames and a range bar in
 * milliseconds whose thumbs set the clip's cut ("HH:mm:ss"); the row's delete card tells the
 * OnDeleteListener.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so range edits land in the caller's list and getItemCount
     * follows its current size.
     */
    public final ArrayList<VideoFile> items;
    public final OnDeleteListener deleteListener;
    public OnItemClickListener itemClickListener;

    public VideoListAdapter(Context context, ArrayList<VideoFile> items, OnDeleteListener deleteListener) {
        this.context = context;
        this.items = items;
        this.deleteListener = deleteListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        CutVideoBaseBinding binding = ViewDataBinding.inflateInternal(LayoutInflater.from(context), R.layout.row_merge_video, parent, false, null);
        return new VideoViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(VideoViewHolder holder, int position) {
        VideoFile videoFile = items.get(position);
        Uri uri = MediaUtils.getFileUri(context, videoFile.file);
        holder.binding.videoView.setVideo(uri);
        ((TimeLineView) holder.itemView.findViewById(R.id.timeLineView_merge_video)).setVideo(uri);
        TextView timesText = holder.itemView.findViewById(R.id.tv_edit_video_cut_timess);
        CrystalRangeSeekbar rangeBar = holder.itemView.findViewById(R.id.crs_mergeVideo_cut_video);
        // Setting the listener on every bind replaces the one from the previous bind, so a
        // recycled row never writes into the previous clip's VideoFile.
        rangeBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            videoFile.rangeStart = minValue.floatValue();
            videoFile.rangeEnd = maxValue.floatValue();
            videoFile.cutStart = MediaUtils.formatDuration(false, minValue.longValue());
            videoFile.cutEnd = MediaUtils.formatDuration(false, maxValue.longValue());
            timesText.setText(videoFile.cutStart + " - " + videoFile.cutEnd);
        });
        // These assignments only stage the bounds and start values. apply() pushes them to the
        // bar, so it must come last.
        rangeBar.minValue = 0F;
        rangeBar.maxValue = videoFile.duration;
        rangeBar.setMinStartValue(videoFile.rangeStart);
        rangeBar.maxStartValue = videoFile.rangeEnd;
        rangeBar.apply();
        // The position is read when the click happens, so it stays correct after earlier rows are
        // removed. It is RecyclerView.NO_POSITION (-1) if the row is no longer bound.
        holder.itemView.findViewById(R.id.row_img_delete).setOnClickListener(view -> deleteListener.onDelete(holder.getAdapterPosition()));
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final CutVideoBaseBinding binding;

        public VideoViewHolder(CutVideoBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
