/*
 * Drives a crop job from three views working together: a VideoView, a CropImageView holding a
 * still frame, and a VideoSliceSeekBar. onCreate binds the views and asks for the storage
 * permission that fits the running API level; it calls neither prepareVideo nor initViews, so
 * setup continues in the listeners handed to Dexter and to the player. initViews wires the ratio
 * buttons and starts in custom mode. cropVideo reads the frame's rectangle and the bar's range and
 * runs ffmpeg. ProgressHandler polls the player every 100 ms while it plays.
 */
package com.jalvomex.ui.videocrop;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.VideoView;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.edmodo.cropper.CropImageView;
import com.jalvomex.ui.CommonActivity;
import com.karumi.dexter.Dexter;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.constants.AppConstants;
import app.dialogs.VideoProcessDialog;
import app.videocrop.handlers.CustomCropListener;
import app.videocrop.handlers.FFmpegExecuteCallback;
import app.videocrop.handlers.LandscapeCropListener;
import app.videocrop.handlers.PermissionGrantFallbackListener;
import app.videocrop.handlers.PermissionGrantListener;
import app.videocrop.handlers.PlayPauseListener;
import app.videocrop.handlers.PortraitCropListener;
import app.videocrop.handlers.Ratio23CropListener;
import app.videocrop.handlers.Ratio32CropListener;
import app.videocrop.handlers.Ratio43CropListener;
import app.videocrop.handlers.Ratio53CropListener;
import app.videocrop.handlers.Ratio54CropListener;
import app.videocrop.handlers.SquareCropListener;
import app.videocrop.handlers.StopCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The crop screen ("videoPath"): the video plays inside the slice bar's range, a frame of it lies
 * under the crop frame, whose ratio the nine buttons set, and the crop button has ffmpeg crop the
 * frame's rectangle out of the sliced range.
 */
public final class VideoCropActivity extends CommonActivity {
    /**
     * Static, so it is shared by every instance and outlives the activity; it is written through
     * setVideoDuration.
     */
    public static int videoDuration;
    public String videoPath;
    /**
     * The cache path of the latest crop. clearOutput nulls it only while it still equals the
     * finished path, so an older job's end cannot erase a newer output.
     */
    public String outputPath;
    public VideoView videoView;
    public CropImageView cropView;
    public VideoSliceSeekBar videoSliceSeekBar;
    public View playPauseButton;
    public View customButton, landscapeButton, portraitButton, squareButton, ratio23Button, ratio32Button,
            ratio34Button, ratio35Button, ratio45Button;
    public View customPanel, landscapePanel, portraitPanel, squarePanel, ratio23Panel, ratio32Panel,
            ratio43Panel, ratio53Panel, ratio54Panel;
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread, where the views may be
     * touched.
     */
    public final ProgressHandler progressHandler = new ProgressHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_crop);
        videoPath = getIntent().getStringExtra("videoPath");
        videoView = findViewById(R.id.video_view);
        cropView = findViewById(R.id.crop_view);
        videoSliceSeekBar = findViewById(R.id.slice_seek_bar);
        playPauseButton = findViewById(R.id.play_pause_button);
        customButton = findViewById(R.id.custom_button);
        landscapeButton = findViewById(R.id.landscape_button);
        portraitButton = findViewById(R.id.portrait_button);
        squareButton = findViewById(R.id.square_button);
        ratio23Button = findViewById(R.id.ratio23_button);
        ratio32Button = findViewById(R.id.ratio32_button);
        ratio34Button = findViewById(R.id.ratio34_button);
        ratio35Button = findViewById(R.id.ratio35_button);
        ratio45Button = findViewById(R.id.ratio45_button);
        customPanel = findViewById(R.id.custom_panel);
        landscapePanel = findViewById(R.id.landscape_panel);
        portraitPanel = findViewById(R.id.portrait_panel);
        squarePanel = findViewById(R.id.square_panel);
        ratio23Panel = findViewById(R.id.ratio23_panel);
        ratio32Panel = findViewById(R.id.ratio32_panel);
        ratio43Panel = findViewById(R.id.ratio43_panel);
        ratio53Panel = findViewById(R.id.ratio53_panel);
        ratio54Panel = findViewById(R.id.ratio54_panel);
        // From API 33, video access is granted as READ_MEDIA_VIDEO instead of
        // READ_EXTERNAL_STORAGE, so each level asks for its own permission, and the two branches
        // use different listeners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this).withPermission("android.permission.READ_MEDIA_VIDEO")
                    .withListener(new PermissionGrantFallbackListener(this)).check();
        } else {
            Dexter.withContext(this).withPermission("android.permission.READ_EXTERNAL_STORAGE")
                    .withListener(new PermissionGrantListener(this)).check();
        }
    }

    public static void setVideoDuration(int duration) {
        videoDuration = duration;
    }

    /** Opens the video in the player and puts its first frame under the crop frame. */
    public static void prepareVideo(VideoCropActivity activity) {
        activity.videoView.setVideoPath(activity.videoPath);
        activity.videoView.setOnPreparedListener(new VideoCropPreparedListener(activity));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(activity.videoPath);
            // The time is in microseconds, and the default option takes the nearest sync frame;
            // the frame becomes the crop view's image.
            Bitmap frame = retriever.getFrameAtTime(0);
            // A null frame leaves the crop view's image as it was.
            if (frame != null) {
                activity.cropView.setImageBitmap(frame);
            }
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs every view field that onCreate binds.
     */
    public void initViews() {
        playPauseButton.setOnClickListener(new PlayPauseListener(this));
        customButton.setOnClickListener(new CustomCropListener(this));
        landscapeButton.setOnClickListener(new LandscapeCropListener(this));
        portraitButton.setOnClickListener(new PortraitCropListener(this));
        squareButton.setOnClickListener(new SquareCropListener(this));
        ratio32Button.setOnClickListener(new Ratio23CropListener(this));
        ratio23Button.setOnClickListener(new Ratio32CropListener(this));
        ratio34Button.setOnClickListener(new Ratio43CropListener(this));
        ratio35Button.setOnClickListener(new Ratio53CropListener(this));
        ratio45Button.setOnClickListener(new Ratio54CropListener(this));
        findViewById(R.id.btn_crop).setOnClickListener(view -> cropVideo());
        // Runs the custom button's listener as if it were tapped, so the screen starts in that
        // mode.
        customButton.performClick();
    }

    /**
     * Resets all nine buttons, not just the last one selected, so no record of the previous choice
     * is needed.
     */
    public void resetButtonStates() {
        customButton.setBackgroundResource(R.drawable.ic_crop_custom);
        landscapeButton.setBackgroundResource(R.drawable.ic_crop_landscape);
        portraitButton.setBackgroundResource(R.drawable.ic_crop_portrait);
        squareButton.setBackgroundResource(R.drawable.ic_crop_square);
        ratio23Button.setBackgroundResource(R.drawable.ic_crop_23);
        ratio32Button.setBackgroundResource(R.drawable.ic_crop_32);
        ratio34Button.setBackgroundResource(R.drawable.ic_crop_34);
        ratio35Button.setBackgroundResource(R.drawable.ic_crop_35);
        ratio45Button.setBackgroundResource(R.drawable.ic_crop_45);
    }

    /** The cancelled or failed output is gone: nothing is left to open. */
    public void clearOutput(String path) {
        if (path.equals(outputPath)) {
            outputPath = null;
        }
    }

    /**
     * Crops the crop frame's rectangle (in the video's pixels, even sizes for the encoder) out of
     * the slice bar's range into the cache.
     */
    public void cropVideo() {
        // Pauses through the button, so its listener changes the player state and not this method.
        if (videoView.isPlaying()) {
            playPauseButton.performClick();
        }
        RectF rect = cropView.getActualCropRect();
        // Truncates, then clears the lowest bit: a width of 301.7 becomes 301, then 300, and 300
        // stays 300.
        int width = (int) rect.width() & ~1;
        int height = (int) rect.height() & ~1;
        String stamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(new Date());
        // A new path on every call, set before the job starts so clearOutput can compare against
        // it.
        outputPath = new File(getCacheDir(), "Video Maker_" + stamp + "_.mp4").getAbsolutePath();
        int start = videoSliceSeekBar.getLeftProgress();
        // Both bar values are milliseconds: left 1500 and right 6250 give start 1.500 s and length
        // 4.750 s below.
        int length = videoSliceSeekBar.getRightProgress() - start;
        // -ss before -i seeks the input before decoding, and -y overwrites an existing file.
        // Locale.US keeps the decimal point, where a comma locale would write 1,500. -c:a copy
        // keeps the audio stream as it is, while video is re-encoded through the crop filter.
        String[] command = {"-y", "-ss", String.format(Locale.US, "%.3f", start / 1000f), "-i", videoPath,
                "-t", String.format(Locale.US, "%.3f", length / 1000f),
                "-vf", "crop=" + width + ":" + height + ":" + (int) rect.left + ":" + (int) rect.top,
                "-c:a", "copy", outputPath};
        // The dialog gets StopCallback; the job's callback is given the same dialog and the output
        // path.
        VideoProcessDialog dialog = new VideoProcessDialog(this, new StopCallback());
        dialog.show();
        FFmpeg.executeAsync(command, new FFmpegExecuteCallback(this, dialog, outputPath));
    }

    /** While the video plays, moves the slice bar's indicator and stops at the slice's end. */
    public static final class ProgressHandler extends Handler {
        /**
         * Cleared here when polling ends; nothing in this class sets it to true.
         */
        public boolean running;
        private final VideoCropActivity activity;

        ProgressHandler(VideoCropActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message message) {
            VideoSliceSeekBar bar = activity.videoSliceSeekBar;
            int position = activity.videoView.getCurrentPosition();
            // Stops once the player is paused or has reached the slice's right end, e.g. position
            // 6260 against right 6250; only a player that is still playing is paused, through the
            // button.
            if (!activity.videoView.isPlaying() || position >= bar.getRightProgress()) {
                if (activity.videoView.isPlaying()) {
                    activity.playPauseButton.performClick();
                }
                running = false;
                return;
            }
            // Converts the player's milliseconds into the bar's x, the unit that onDraw uses for
            // the indicator.
            bar.indicatorPosition = bar.progressToPosition(position);
            bar.invalidate();
            // Posts itself again every 100 ms; within this class the loop ends only through the
            // return above.
            sendEmptyMessageDelayed(0, 100);
        }
    }
}
