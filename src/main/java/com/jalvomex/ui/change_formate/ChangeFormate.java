/*
 * Shows a video's size, type and duration, plays it, and lets the user choose a target container
 * from a horizontal list of four labels. onCreate reads the "videoPath" extra, preselects the row
 * matching the file's extension through the adapter, and fills the info views. The adapter's
 * callback keeps selectedFormat current, and the save button hands this activity to
 * ConvertSaveClickListener. The progress dialog is built once here with StopListener, whose stop
 * action cancels FFmpeg.
 */
package com.jalvomex.ui.change_formate;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MediaUtils;
import app.dialogs.VideoProcessDialog;
import format.convert.ConvertSaveClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.ui.CommonActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class ChangeFormate extends CommonActivity {
    /**
     * Created in onCreate before the intent is read, so it exists even when no video path was
     * passed.
     */
    public VideoProcessDialog videoProcessDialog;
    public final VideoProcessDialog getVideoProcessDialog(){
        return videoProcessDialog;
    }

    public MyVideoView videoView;
    public final MyVideoView getVideoView(){
        return videoView;
    }

    public String videoPath;
    public final String getVideoPath() {
        return videoPath;
    }

    /**
     * The four upper-case labels shown in the list, in this order.
     */
    public final ArrayList<String> formatList = new ArrayList<>();
    public FormatAdapter formatAdapter;
    public File videoFile;
    public File sourceFile;
    public File tempFile;
    /**
     * Set first to the source file's extension and then replaced by whichever label the user taps.
     */
    public String selectedFormat = "";
    public String videoFormat;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.video.editor.trim.video.video.cut.extract.audio.free.R.layout.activity_change_formate);
        videoView = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.vv_chnage_formate);

        formatList.add("MP4");
        formatList.add("AVI");
        formatList.add("MOV");
        formatList.add("MKV");

        AdView adView = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        formatAdapter = new FormatAdapter(this, formatList, new FormatAdapter.OnFormatSelectedListener() {
            @Override
            public final void onFormatSelected(String format) {
                // The adapter passes the tapped row's label, so after a tap the value is upper
                // case, for example "MKV".
                selectedFormat = format;
                Log.i("formatetest", selectedFormat);
            }
        });

        RecyclerView recyclerView = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.recycleview_change_formate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(formatAdapter);
        videoProcessDialog = new VideoProcessDialog(this, new StopListener());
        // Without this extra, videoPath and videoFile stay null and no info is shown.
        if(getIntent().hasExtra("videoPath")) {
            videoPath = String.valueOf(getIntent().getStringExtra("videoPath"));
            videoFile = new File(getVideoPath());
            sourceFile = videoFile;
            // videoFile is reassigned here to a new File for the same path, while sourceFile keeps
            // the first object.
            Log.i("videopath", String.valueOf(videoFile = new File(getVideoPath())));

            File file = sourceFile;
            String extensionLabel;
            if (file != null) {
                String name = file.getName();
                // The text after the last '.', or "" when there is none, is capitalized. Example:
                // "clip.mp4" gives "mp4", then "Mp4".
                String extension = StringsKt.replace(StringsKt.substringAfterLast(name, '.', ""), ".", "", false);
                extensionLabel = StringsKt.capitalize(extension, Locale.getDefault());
            } else {
                extensionLabel = null;
            }
            videoFormat = String.valueOf(extensionLabel);
            selectedFormat = videoFormat;
            // The adapter gets the upper-case form, "MP4", which matches a label and so highlights
            // that row. An extension such as "webm" matches no label and nothing is highlighted.
            // selectedFormat itself keeps the mixed case "Mp4" until a row is tapped.
            formatAdapter.selectedFormat = videoFormat.toUpperCase();

            Log.i("formatetest", selectedFormat);

            // To show video info
            showVideoInfo(getVideoPath());
        }

        ((Button) findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.btn_save_change_formate)).setOnClickListener(new ConvertSaveClickListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        getVideoView().pausePlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getVideoView().releasePlayer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getVideoView().pausePlayer();
    }

    /**
     * Plays the given video again, with its size, type and duration: ConvertResultCallback's name
     * for showVideoInfo.
     */
    public final void playVideo(String videoPath) {
        // Only the type label depends on the path argument. Size, duration and playback come from
        // videoFile.
        showVideoInfo(videoPath);
    }

    public final void showVideoInfo(String videoPath) {
        // videoFile must be non-null here, or length() throws a NullPointerException.
        long length = videoFile.length();
        TextView sizeText = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.tv_chnage_formate_size);
        TextView typeText = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.tv_chnage_formate_type);
        TextView timeText = findViewById(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.tv_chnage_formate_time);
        sizeText.setText(MediaUtils.formatFileSize(length));
        // The type is the text after the last '.' of the argument, capitalized with Locale.ROOT so
        // the result does not depend on the device language; "/x/out.avi" shows "Avi".
        String type = StringsKt.substringAfterLast(videoPath, '.', "");
        Locale locale = Locale.ROOT;
        typeText.setText(StringsKt.capitalize(type, locale));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // If setDataSource fails, a toast is shown and the method returns before the duration and
        // the player are set.
        try {
            retriever.setDataSource(videoFile != null ? videoFile.getAbsolutePath() : null);
        } catch (Exception e) {
            String message = getString(com.video.editor.trim.video.video.cut.extract.audio.free.R.string.something_went_to_wrong);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            try {
                retriever.release();
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
            return;
        }
        // A null duration string makes parseLong throw NumberFormatException.
        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The duration in ms is formatted with the same first argument, false, that the merge
        // screen uses.
        timeText.setText(MediaUtils.formatDuration(false, Long.parseLong(durationStr)));
        getVideoView().setVideo(
                MediaUtils.getFileUri(
                        this
                        , videoFile
                )
        );
    }
}
