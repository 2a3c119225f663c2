/*
 * Routes row taps from three RecyclerView adapters through one View.OnClickListener, choosing the
 * branch by the int type given at construction. Each branch casts the stored adapter and holder to
 * its concrete classes, reads the holder's position at tap time and fetches that row's item from
 * the adapter's list. Downloaded-file taps are passed to the adapter's OnVideoClickListener.
 * Extracted-image taps either toggle a check while the adapter is in selection mode or open
 * VideoDetailActivity. Recent-file taps open a GIF or finished-video screen chosen by file name.
 * The listener reads and writes the adapters' public fields directly, including selectionMode.
 */
package app.downloads;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExtractImageAdapter;
import app.ui2.RecentVideoAdapter;

import com.jalvomex.models.FileModel;
import com.jalvomex.ui.finish_video_detail.FinishVideoDetailActivity;
import com.jalvomex.ui.gif_convert.GifConvertActivity;
import com.jalvomex.ui.video_detail.VideoDetailActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DownloadedRowClickListener implements View.OnClickListener {
    // Tells which adapter and holder pair this listener was created for.
    public final int type;
    /**
     * Both are held as base RecyclerView types and cast in onClick, so a type that does not match
     * the real adapter and holder classes throws ClassCastException on the first tap.
     */
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        RecyclerView.Adapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        switch (type) {
            case 0: {
                DownloadedVideoAdapter.DownloadedVideoHolder videoHolder = (DownloadedVideoAdapter.DownloadedVideoHolder) viewHolder;
                DownloadedVideoAdapter videoAdapter = (DownloadedVideoAdapter) adapter;
                // These Kotlin checks throw a NullPointerException if the cast holder or adapter
                // is null, and otherwise have no effect.
                Intrinsics.checkNotNullParameter(videoHolder, "this$0");
                Intrinsics.checkNotNullParameter(videoAdapter, "this$1");
                // The position is read when the tap happens rather than at bind time, so it
                // follows inserts and removals the adapter was notified of.
                int position = videoHolder.getAdapterPosition();
                Object item = videoAdapter.modelList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
                File model = (File) item;
                DownloadedVideoAdapter.OnVideoClickListener onVideoClickListener =
                        videoAdapter.listener;
                // With no listener set, the tap is ignored.
                if (onVideoClickListener != null) {
                    onVideoClickListener.onItemClick(position, model);
                    return;
                }
                return;
            }
            case 1: {
                ExtractImageAdapter.ExtractImageHolder imageHolder =
                        (ExtractImageAdapter.ExtractImageHolder) viewHolder;
                ExtractImageAdapter imageAdapter = (ExtractImageAdapter) adapter;
                Intrinsics.checkNotNullParameter(imageHolder, "this$0");
                Intrinsics.checkNotNullParameter(imageAdapter, "this$1");
                int position = imageHolder.getAdapterPosition();
                Object item;
                FileModel model;
                // In selection mode a tap flips the item's check instead of opening anything, and
                // isChecked must be non-null or checkNotNull throws.
                if (imageAdapter.selectionMode) {
                    item = imageAdapter.modelList.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
                    model = (FileModel) item;
                    Boolean checked = model.isChecked();
                    Intrinsics.checkNotNull(checked);
                    model.setChecked(Boolean.valueOf(!checked.booleanValue()));
                    // selectionMode is reassigned from hasCheckedItems, and updateCheckState and
                    // refresh run after it. Only then is the listener told about the model, so it
                    // sees the state after the flip.
                    imageAdapter.selectionMode =
                            ExtractImageAdapter.hasCheckedItems(imageAdapter);
                    ExtractImageAdapter.updateCheckState(imageAdapter);
                    imageAdapter.refresh();
                    ExtractImageAdapter.OnItemCheckedListener onItemCheckedListener =
                            imageAdapter.listener;
                    if (onItemCheckedListener != null) {
                        onItemCheckedListener.onItemChecked(model);
                        return;
                    }
                    return;
                }
                item = imageAdapter.modelList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "modelList[position]");
                model = (FileModel) item;
                // Outside selection mode only video items react, and tapping a non-video item does
                // nothing.
                if (model.isVideo()) {
                    Intent intent = new Intent(imageAdapter.context,
                            VideoDetailActivity.class);
                    File file = model.getFile();
                    // The "videoPath" extra holds the absolute path, or null when the model has no
                    // file.
                    intent.putExtra("videoPath", file != null ? file.getAbsolutePath() : null);
                    imageAdapter.context.startActivity(intent);
                    return;
                }
                return;
            }
            // Every type other than 0 and 1 lands here and is handled as a RecentVideoAdapter row.
            default: {
                RecentVideoAdapter.RecentVideoHolder recentHolder =
                        (RecentVideoAdapter.RecentVideoHolder) viewHolder;
                RecentVideoAdapter recentAdapter = (RecentVideoAdapter) adapter;
                Intrinsics.checkNotNullParameter(recentHolder, "this$0");
                Intrinsics.checkNotNullParameter(recentAdapter, "this$1");
                int position = recentHolder.getAdapterPosition();
                Object item = recentAdapter.fileList.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "fileList[position]");
                File file = (File) item;
                // The match below is case-sensitive because ignoreCase is false. For example,
                // "clip.gif" opens GifConvertActivity, while "clip.GIF" opens
                // FinishVideoDetailActivity.
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file_list.name");
                // Names that end with ".gif" open GifConvertActivity, with a
                // "downloaded" marker. Every other file opens FinishVideoDetailActivity.
                if (StringsKt.endsWith(name, ".gif", false)) {
                    Intent intent = new Intent(recentAdapter.context, GifConvertActivity.class);
                    intent.putExtra("filePath", file.getAbsolutePath());
                    intent.putExtra("downloaded", "downloaded");
                    recentAdapter.context.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(recentAdapter.context, FinishVideoDetailActivity.class);
                intent.putExtra("filePath", file.getAbsolutePath());
                recentAdapter.context.startActivity(intent);
                return;
            }
        }
    }

    /**
     * DownloadedVideoAdapter's holder builds this listener with type 0.
     */
    public DownloadedRowClickListener(final int type, final RecyclerView.Adapter adapter,
                                      final RecyclerView.ViewHolder viewHolder) {
        this.type = type;
        this.holder = viewHolder;
        this.adapter = adapter;
    }
}
