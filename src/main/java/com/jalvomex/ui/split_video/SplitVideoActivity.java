/*
 * Plays a chosen video and, when the toolbar's right-hand action is tapped, cuts it into
 * equal-length pieces with FFmpeg. onCreate builds the view binding, loads a banner ad, turns the
 * "fileUri" extra into a File and plays it through a FileProvider URI. The menu hides the save
 * action and shows the right action. That action's handler reads the segment length from the text
 * field, makes a time-stamped folder in the cache directory, shows a progress dialog and starts
 * FFmpeg asynchronously. The dialog, this activity and the output folder go to a
 * SplitResultHandler wrapped in a CommandCallback, so completion is handled there rather than
 * here.
 */
package com.jalvomex.ui.split_video;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.ui.CommonActivity;

import callbacks.CommandCallback;

import app.constants.AppConstants;

import app.databinding.SplitVideoBaseBinding;

import app.dialogs.VideoProcessDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import splitvideo.ProcessDialogCallback;
import splitvideo.SplitResultHandler;

import app.ui2.ExtractViewModel;

public final class SplitVideoActivity extends CommonActivity {
    public SplitVideoBaseBinding binding;
    public File videoFile;

    /**
     * Returns the binding assigned in onCreate; a call made before that assignment throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final SplitVideoBaseBinding getBinding() {
        SplitVideoBaseBinding splitVideoBaseBinding = this.binding;
        if (splitVideoBaseBinding != null) {
            return splitVideoBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SplitVideoBaseBinding binding = SplitVideoBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        ExtractViewModel extractViewModel = new ViewModelProvider(this).get(ExtractViewModel.class);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        getBinding().adBinding.adView.loadAd(adRequest);
        // The extra is read as a plain file path, not a URI; if it is missing, String.valueOf
        // gives the text "null", so videoFile is still assigned.
        String filePath = getIntent().getStringExtra("fileUri");
        this.videoFile = new File(String.valueOf(filePath));
        MyVideoView myVideoView = getBinding().videoView;
        Intrinsics.checkNotNullExpressionValue(myVideoView, "binding.vvSplitVideo");
        File file = this.videoFile;
        if (file != null) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority, so the video must sit in a directory the provider
            // shares.
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            Intrinsics.checkNotNullExpressionValue(videoUri, "getUriForFile(\n         …           file\n        )");
            myVideoView.setVideo(videoUri);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileVideo");
        throw null;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Each item is looked up only when a menu was passed, and it is toggled only if the
        // inflated menu contains it.
        MenuItem saveItem = menu != null ? menu.findItem(R.id.action_save) : null;
        MenuItem rightItem = menu != null ? menu.findItem(R.id.action_right) : null;
        if (saveItem != null) {
            saveItem.setVisible(false);
        }
        if (rightItem != null) {
            rightItem.setVisible(true);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().videoView.releasePlayer();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        super.onOptionsItemSelected(menuItem);
        // Only the right action starts a split; every path through this method returns false.
        if (menuItem.getItemId() == R.id.action_right) {
            String segmentLength = getBinding().inputText.getText().toString();
            // Only emptiness is checked, and the text goes to FFmpeg as typed. For example, "10"
            // asks for pieces of about ten seconds each, but with stream copy the cuts fall on
            // keyframes, so piece lengths can differ.
            if (segmentLength.length() > 0) {
                File cacheDir = getCacheDir();
                Locale locale = AppConstants.DATE_LOCALE;
                // The AppConstants.DATE_PATTERN pattern gives one folder per second. Two splits in the
                // same second share a folder, and -y lets the second overwrite the first's
                // segments.
                String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale).format(Long.valueOf(new Date().getTime()));
                Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                File outputFolder = new File(cacheDir, "Video Maker_" + timeStamp);
                if (!outputFolder.exists()) {
                    outputFolder.mkdir();
                }
                // The dialog is shown before the command starts and is handed to the result
                // handler below, because executeAsync returns at once while FFmpeg is still
                // running.
                ProcessDialogCallback dialogCallback = new ProcessDialogCallback();
                VideoProcessDialog videoProcessDialog = new VideoProcessDialog(this, dialogCallback);
                videoProcessDialog.show();
                File inputFile = this.videoFile;
                if (inputFile != null) {
                    String inputPath = inputFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(inputPath, "fileVideo.absolutePath");
                    String outputFolderPath = outputFolder.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(outputFolderPath, "fileNew.absolutePath");
                    // Cut the video into numbered segments of the entered length without re-encoding
                    String[] command = {"-y", "-i", inputPath, "-c", "copy", "-map", "0", "-segment_time", segmentLength, "-f", "segment", "-reset_timestamps", "1", outputFolderPath.concat("/%d.mp4")};
                    CommandCallback commandCallback = new CommandCallback(5, new SplitResultHandler(videoProcessDialog, this, outputFolder));
                    FFmpeg.executeAsync(command, commandCallback);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fileVideo");
                    throw null;
                }
            }
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().videoView.pausePlayer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().videoView.pausePlayer();
    }
}
