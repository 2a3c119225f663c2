/*
 * Shows FileModel items as thumbnails, with a play badge on videos and a check mark on checked
 * items. The constructor fills in missing check states and picks the starting selection mode. Each
 * row gets a DownloadedRowClickListener of kind 1 that holds this adapter and the row's holder. A
 * long press switches selection mode on before it passes the press to that listener. refresh
 * redraws every row after check states change.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvomex.models.FileModel;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.util.ArrayList;

import app.databinding.ExtractItemBaseBinding;
import app.downloads.DownloadedRowClickListener;

/**
 * The result grid of extracted frames or split segments. In selection mode a tap checks or unchecks
 * an item (DownloadedRowClickListener); frames start in it, segments open on a tap and enter it on
 * a long press.
 */
public final class ExtractImageAdapter extends RecyclerView.Adapter<ExtractImageAdapter.ExtractImageHolder> {
    public final Context context;
    public final ArrayList<FileModel> modelList;
    public final OnItemCheckedListener listener;
    /**
     * Read and set by the long-press handler; nothing in this class sets it back to false.
     */
    public boolean selectionMode;

    public ExtractImageAdapter(Context context, ArrayList<FileModel> modelList, OnItemCheckedListener listener) {
        this.context = context;
        this.modelList = modelList;
        this.listener = listener;
        // Runs before anything reads isChecked, so from here on each item holds true or false.
        updateCheckState(this);
        // Only the first item decides this: a list starting with an image begins in selection
        // mode, and a list starting with a video does not.
        this.selectionMode = modelList.isEmpty() || !modelList.get(0).isVideo();
    }

    /**
     * Returns the adapter's own list, so changes made to it reach the grid after refresh.
     */
    public ArrayList<FileModel> getItems() {
        return modelList;
    }

    /** True while any item is checked. */
    public static boolean hasCheckedItems(ExtractImageAdapter adapter) {
        for (FileModel model : adapter.modelList) {
            // Boolean.TRUE.equals treats a null check state as unchecked, where unboxing the null
            // would throw.
            if (Boolean.TRUE.equals(model.isChecked())) {
                return true;
            }
        }
        return false;
    }

    /** Gives every item a check state, unchecked where it has none. */
    public static void updateCheckState(ExtractImageAdapter adapter) {
        for (FileModel model : adapter.modelList) {
            if (model.isChecked() == null) {
                model.setChecked(false);
            }
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public ExtractImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExtractItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_extract_image, parent, false, null);
        ExtractImageHolder holder = new ExtractImageHolder(binding);
        View.OnClickListener tap = new DownloadedRowClickListener(1, this, holder);
        binding.getRoot().setOnClickListener(tap);
        // The first long press flips the flag and runs the same tap handler for the pressed row;
        // later long presses change nothing. Returning true consumes the press, so no ordinary
        // click follows it.
        binding.getRoot().setOnLongClickListener(view -> {
            if (!selectionMode) {
                selectionMode = true;
                tap.onClick(view);
            }
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ExtractImageHolder holder, int position) {
        FileModel model = modelList.get(position);
        Glide.with(context).load(model.getFile()).into(holder.binding.thumbnailImage);
        holder.binding.playImage.setVisibility(model.isVideo() ? View.VISIBLE : View.GONE);
        // One value drives both the check icon and its overlay, so they always show and hide
        // together.
        int checked = Boolean.TRUE.equals(model.isChecked()) ? View.VISIBLE : View.GONE;
        holder.binding.checkImage.setVisibility(checked);
        holder.binding.checkOverlay.setVisibility(checked);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public interface OnItemCheckedListener {
        void onItemChecked(FileModel item);
    }

    public static final class ExtractImageHolder extends RecyclerView.ViewHolder {
        public final ExtractItemBaseBinding binding;

        public ExtractImageHolder(ExtractItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
