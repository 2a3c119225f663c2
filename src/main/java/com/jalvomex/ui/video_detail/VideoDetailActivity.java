/*
 * Shows a finished video and, depending on which extra started it, either just plays it or also
 * offers further actions on it. onCreate reads "changeFormat" as a flag, then takes the file from
 * either "videoSavedPath" or "videoPath". With "videoSavedPath" the video only plays, and the
 * option and extra layouts are hidden. With "videoPath" the size and type labels are filled, and
 * the download, GIF, save-as and compress layouts get click listeners that receive this activity.
 * When changeFormat is set, both back and the home button restart MainActivity as a fresh task;
 * otherwise they finish this screen.
 */
package com.jalvomex.ui.video_detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.ui.CommonActivity;
import com.jalvomex.ui.home.MainActivity;

import listeners.ActivityClickListener;

import app.databinding.FinishVideoBaseBinding;

import handlers.ExportGifClickListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import listeners.CompressClickListener;
import listeners.ExtractClickListener;

import app.ui.MediaUtils;

import app.ui2.ExtractViewModel;

public final class VideoDetailActivity extends CommonActivity {
    public FinishVideoBaseBinding binding;
    public File videoFile;
    public ExtractViewModel viewModel;
    /**
     * True when the launching intent carried a "changeFormat" extra at all; the extra's value is
     * never read.
     */
    public boolean changeFormat;


    public final FinishVideoBaseBinding getBinding() {
        FinishVideoBaseBinding finishVideoBaseBinding = this.binding;
        if (finishVideoBaseBinding != null) {
            return finishVideoBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Throws UninitializedPropertyAccessException when onCreate found neither path extra, since
     * videoFile is then never assigned.
     */
    public final File getVideoFile() {
        File file = this.videoFile;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileNew");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // When opened after a format change, this starts MainActivity in a new task instead of
        // just finishing.
        if (changeFormat) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FinishVideoBaseBinding binding = FinishVideoBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        this.viewModel = new ViewModelProvider(this).get(ExtractViewModel.class);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // An OutOfMemoryError while loading the ad is caught and shown as a short toast, so the
        // rest of onCreate still runs and the video is still set up.
        try {
            getBinding().adBinding.adView.loadAd(adRequest);
        } catch (OutOfMemoryError unused) {
            String message = getString(R.string.memory_issue);
            Intrinsics.checkNotNullExpressionValue(message, "this.getString(R.string.memory_issue)");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        // This flag is read before the branches below because the videoPath branch uses it to hide
        // the save-as layout.
        this.changeFormat = getIntent().hasExtra("changeFormat");

        // videoSavedPath is checked first, so an intent carrying both extras takes the
        // playback-only branch.
        if (getIntent().hasExtra("videoSavedPath")) {
            String savedPath = getIntent().getStringExtra("videoSavedPath");
            this.videoFile = new File(String.valueOf(savedPath));
            Log.i("visible", "gone");
            MyVideoView myVideoView = getBinding().videoView;
            Intrinsics.checkNotNullExpressionValue(myVideoView, "binding.vvVideoDetail");
            Uri videoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", getVideoFile());
            Intrinsics.checkNotNullExpressionValue(videoUri, "getUriForFile(\n         …           file\n        )");
            myVideoView.setVideo(videoUri);
            getBinding().optionsLayout.setVisibility(View.GONE);
            getBinding().extraView.setVisibility(View.GONE);
        } else if (getIntent().hasExtra("videoPath")) {
            String videoPath = getIntent().getStringExtra("videoPath");
            this.videoFile = new File(String.valueOf(videoPath));
            Log.i("visible", "visible");
            // File.length returns 0 for a missing file, so in that case the size label shows
            // whatever formatFileSize gives for zero.
            long length = getVideoFile().length();
            getBinding().sizeText.setText(MediaUtils.formatFileSize(length));
            Intrinsics.checkNotNull(videoPath);
            // The text after the last dot becomes the type: "/movies/clip.mp4" gives "mp4", then
            // "MP4". A path with no dot gives no type.
            String extension = StringsKt.substringAfterLast(videoPath, '.', "");
            Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
            String type = extension.toUpperCase();
            Intrinsics.checkNotNullExpressionValue(type, "this as java.lang.String).toUpperCase()");
            getBinding().typeText.setText(type);
            getBinding().downloadLayout.setOnClickListener(new ExtractClickListener(2, this));
            if (this.changeFormat) {
                // Only the layout is hidden; its click listener is still set below.
                getBinding().saveAsLayout.setVisibility(View.GONE);
            }
            getBinding().gifLayout.setOnClickListener(new ExportGifClickListener(this, 1));
            getBinding().saveAsLayout.setOnClickListener(new ActivityClickListener(this, 3));
            getBinding().compressLayout.setOnClickListener(new CompressClickListener(1, this));

            MyVideoView myVideoView2 = getBinding().videoView;
            Intrinsics.checkNotNullExpressionValue(myVideoView2, "binding.vvVideoDetail");
            // Unlike the other branch, this URI comes from MediaUtils.getFileUri rather than
            // directly from FileProvider.
            Uri videoUri = MediaUtils.getFileUri(this, getVideoFile());
            myVideoView2.setVideo(videoUri);
        }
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
        // With both flags the current task is cleared and MainActivity becomes its root, so this
        // activity is removed as well. Any other item, or home without the flag, just finishes
        // this activity, and the method returns true either way.
        if (this.changeFormat && menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }
        return true;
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
