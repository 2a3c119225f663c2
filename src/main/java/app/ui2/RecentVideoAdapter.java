/*
 * Binds a list of files to text rows that show each file's name. Each row view is created with a
 * DownloadedRowClickListener of kind 2, which holds this adapter and the row's holder.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.util.ArrayList;

import app.downloads.DownloadedRowClickListener;

/**
 * The home screen's row of recent outputs, one tile per file with its name. fileList is the
 * fragment's own list; a tap goes through DownloadedRowClickListener.
 */
public final class RecentVideoAdapter extends RecyclerView.Adapter<RecentVideoAdapter.RecentVideoHolder> {
    public final Context context;
    /**
     * Held by reference, not copied, so getItemCount always follows the caller's current list
     * size.
     */
    public final ArrayList<File> fileList;

    public RecentVideoAdapter(Context context, ArrayList<File> fileList) {
        this.context = context;
        this.fileList = fileList;
    }

    @Override
    public RecentVideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be a TextView, or this cast fails. The holder uses that same
        // view as its name label.
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.row_recent_video, parent, false);
        RecentVideoHolder holder = new RecentVideoHolder(view);
        // Set once when the view is created rather than in onBindViewHolder, so a recycled row
        // keeps the same listener.
        view.setOnClickListener(new DownloadedRowClickListener(2, this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecentVideoHolder holder, int position) {
        holder.nameView.setText(fileList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public static final class RecentVideoHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public RecentVideoHolder(TextView view) {
            super(view);
            this.nameView = view;
        }
    }
}
