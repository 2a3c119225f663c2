/*
 * Lets one video, given as a file path in the "fileUri" intent extra, be cut, sped up, slowed,
 * rotated or reversed with FFmpeg. onCreate reads whether the file has audio, loads the preview,
 * timeline and range bar through loadVideoInfo, and routes every tab, both arrows, the checkbox
 * and the process button to onClick. onClick keeps the shared state: task names the chosen tab,
 * and rotationIndex and transposeDirection follow the arrows. Pressing process builds an FFmpeg
 * argument array for the current task, writes to a new temp file in the cache directory and runs
 * it asynchronously behind VideoProcessDialog, whose stop action cancels FFmpeg.
 */
package com.jalvomex.ui.all_function;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.Helpers;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.VideoTrimBaseBinding;
import app.ui.MediaUtils;
import app.ui2.ExtractViewModel;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.videoPlayer.MyVideoView;
import com.jalvomex.ui.CommonActivity;

import seekbar.RangeChangeListener;

import callbacks.CommandCallback;
import handlers.SeekbarListener;
import handlers.SeekbarWatcher;

import app.dialogs.VideoProcessDialog;

import com.google.android.gms.ads.AdRequest;

import app.constants.AppConstants;

import activitycallbacks.ActivityNumberConsumer;
import activitycallbacks.OpenVideoDetailDoubleDismissListener;
import activitycallbacks.OpenVideoDetailListener;
import activitycallbacks.OpenVideoDetailOnceListener;
import activitycallbacks.OpenVideoDetailResetRotationListener;
import activitycallbacks.OpenVideoDetailSimpleListener;


import kotlin.jvm.internal.Intrinsics;

import progress.ProgressChangeListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * binding and videoProcessDialog are assigned in onCreate, and every read of them first runs a
 * null check that throws UninitializedPropertyAccessException, so the "throw null" lines after
 * those calls are never reached.
 */
public final class All_functionActivity extends CommonActivity implements View.OnClickListener {
    /**
     * Source video, set once in onCreate and read for the preview, the metadata and every FFmpeg
     * input path; where it is null, the input path is built with String.valueOf and becomes the
     * text "null".
     */
    public File inputFile;
    /**
     * Inflated layout, assigned in onCreate before any view is touched.
     */
    public VideoTrimBaseBinding binding;
    /**
     * Destination of the latest job; each job replaces it with a new, empty temp file in the cache
     * directory, so only the most recent output is referenced here.
     */
    public File outputFile;
    /**
     * Chosen tab, one of "cut", "reverse", "fast", "slow" or "rotate", written by the tab branches
     * of onClick and compared by the process branch; the initial value matches none of them.
     */
    public String task = "";
    /**
     * Built in onCreate with AllFunctionStopListener, so its stop action calls FFmpeg.cancel; each
     * job shows it first unless it is already showing.
     */
    public VideoProcessDialog videoProcessDialog;
    /**
     * Index into rotationAngles, kept in 0..3 by the arrow branches, which wrap 3 to 0 going
     * forward and 0 to 3 going back; the rotate job derives its transpose count from it.
     */
    public int rotationIndex;

    /**
     * Format "HH:MM:SS". The cut step treats the value "00:00:00" as unset for endTime only; a cut
     * may start at the beginning.
     */
    public String startTime = "00:00:00";

    /**
     * Overwritten in onCreate from the has-audio metadata and later passed to Helpers.speedFilter
     * for both speed tasks.
     */
    public boolean hasAudio = true;
    /**
     * Preview angles in degrees, indexed by rotationIndex; its length of 4 is both the wrap point
     * for the arrows and the base for counting counter-clockwise transposes.
     */
    public final int[] rotationAngles = {0, 90, 180, 270};

    // 1 = rotate clockwise, 2 = rotate counter-clockwise (ffmpeg transpose values)
    public int transposeDirection = 1;
    /**
     * Fast task speeds, passed to Helpers.speedFilter as text, so 1.0f becomes "1.0".
     */
    public float fastVideoSpeed = 1.0f;

    /**
     * Audio half of the fast pair; a zero here blocks the fast job just as a zero video speed
     * does.
     */
    public float fastAudioSpeed = 1.0f;

    /**
     * Slow task defaults: video 1.25 and audio 0.75, which String.valueOf turns into "1.25" and
     * "0.75" when the filter is built.
     */
    public float slowVideoSpeed = 1.25f;

    /**
     * Audio half of the slow pair, checked for zero together with slowVideoSpeed.
     */
    public float slowAudioSpeed = 0.75f;

    /**
     * Cut end, passed unchanged to Helpers.cutCommand along with startTime; this class never
     * parses or range-checks it beyond comparing it with "00:00:00".
     */
    public String endTime = "00:00:00";

    /**
     * Points the preview and the timeline at a content URI from this app's FileProvider, whose
     * authority is the package name plus ".fileProvider", then sets the range bar to the clip
     * length. Nothing happens while inputFile is null, so it has effect only after onCreate
     * assigns inputFile.
     */
    public final void loadVideoInfo() {
        if (this.inputFile != null) {
            VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
            if (videoTrimBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            MyVideoView myVideoView = videoTrimBaseBinding.videoView;
            Intrinsics.checkNotNullExpressionValue(myVideoView, "binding.vvEditVideo");
            File file = this.inputFile;
            Intrinsics.checkNotNull(file);
            String authority = getPackageName() + ".fileProvider";
            // FileProvider.getUriForFile throws IllegalArgumentException when the file is outside
            // the paths the provider is set up to share, so an input outside those paths fails
            // here.
            Uri uriForFile = FileProvider.getUriForFile(this, authority, file);
            Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(\n         …           file\n        )");
            myVideoView.setVideo(uriForFile);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            File file2 = this.inputFile;
            // The metadata reader is given the absolute path directly rather than the provider
            // URI.
            mediaMetadataRetriever.setDataSource(file2 != null ? file2.getAbsolutePath() : null);
            // The duration comes back as a millisecond count in text, e.g. "65000" for a 65 second
            // clip; it is null when the file has no readable duration, and checkNotNull below then
            // throws a NullPointerException.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                // Released before the duration is parsed, so the reader is freed even if parseLong
                // then fails; release declares IOException, which rethrow passes on unchecked.
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                throw rethrow(e);
            }
            Intrinsics.checkNotNull(extractMetadata);
            // parseLong throws NumberFormatException on any non-numeric text.
            long duration = Long.parseLong(extractMetadata);
            VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
            if (videoTrimBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            File file3 = this.inputFile;
            Intrinsics.checkNotNull(file3);
            String authority2 = getPackageName() + ".fileProvider";
            Uri uriForFile2 = FileProvider.getUriForFile(this, authority2, file3);
            Intrinsics.checkNotNullExpressionValue(uriForFile2, "getUriForFile(\n         …           file\n        )");
            videoTrimBaseBinding2.timeLineView.setVideo(uriForFile2);
            VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
            if (videoTrimBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CrystalRangeSeekbar crystalRangeSeekbar = videoTrimBaseBinding3.rangeSeekBar;
            // The bar uses the same milliseconds as the duration: both thumbs span 0 to duration,
            // e.g. 0 to 65000 for a 65 second clip.
            crystalRangeSeekbar.minValue = 0.0f;
            crystalRangeSeekbar.absoluteMinValue = 0.0f;
            crystalRangeSeekbar.maxValue = duration;
            crystalRangeSeekbar.absoluteMaxValue = duration;
            // 11000 is 11 seconds in these units; the start limit and the gap get it whatever the
            // clip length, so a 5000 ms clip receives the same values.
            crystalRangeSeekbar.maxStartValue = 11000.0f;
            crystalRangeSeekbar.absoluteMaxStartValue = 11000.0f;
            crystalRangeSeekbar.gap = 11000.0f;
            // The range listener is built with this activity and attached before apply, which runs
            // last, after every value above is set.
            RangeChangeListener rangeChangeListener = new RangeChangeListener(this);
            crystalRangeSeekbar.setOnRangeSeekbarChangeListener(rangeChangeListener);
            crystalRangeSeekbar.apply();
        }
    }

    /**
     * Only the two rotate arrows skip the reset below, so the open panel stays put while the
     * preview turns. Any other id first hides every option panel and clears every tab, then
     * reopens at most one. Ids with no branch of their own, such as the checkbox, leave
     * everything hidden.
     */
    @Override
    public final void onClick(View v) {
        // Any Throwable, including the IOException from createTempFile, leaves through rethrow as
        // the same object, so callers see the original exception type.
        try {
            // A null view gives a null id; it matches no branch but still runs the panel reset
            // below, because that reset does not check the id.
            Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
            int[] angles = this.rotationAngles;
            // Back arrow, counter-clockwise: from index 0 the local index wraps to 4, so
            // rotationIndex becomes 3 and the preview shows 270 degrees; from 2 it becomes 1 and
            // 90 degrees.
            if (viewId != null && viewId.intValue() == R.id.iv_edit_video_rotate_prev) {
                this.transposeDirection = 2;
                int index = this.rotationIndex;
                if (index == 0) {
                    index = angles.length;
                }
                this.rotationIndex = index - 1;
                VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
                if (videoTrimBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // index - 1 equals the new rotationIndex, so the preview angle and the stored
                // index stay in step.
                videoTrimBaseBinding.videoView.setRotation(angles[index - 1]);
                return;
            }
            // Forward arrow, clockwise: index 3 wraps back to 0, so 270 degrees is followed by 0.
            // Only the preview view turns here; the file changes only when the rotate task is
            // processed.
            if (viewId != null && viewId.intValue() == R.id.iv_edit_video_rotate_next) {
                this.transposeDirection = 1;
                this.rotationIndex++;
                if (this.rotationIndex == angles.length) {
                    this.rotationIndex = 0;
                }
                VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
                if (videoTrimBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding2.videoView.setRotation(angles[this.rotationIndex]);
                return;
            }
            // Every panel a tab can open is hidden here, so only one is shown at a time.
            VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
            if (videoTrimBaseBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding3.cutEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding4 = this.binding;
            if (videoTrimBaseBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding4.fastEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding5 = this.binding;
            if (videoTrimBaseBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding5.slowEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding6 = this.binding;
            if (videoTrimBaseBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding6.rotateEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding7 = this.binding;
            if (videoTrimBaseBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding7.fadeEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding8 = this.binding;
            if (videoTrimBaseBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding8.reverseEditLayout.setVisibility(View.GONE);
            VideoTrimBaseBinding videoTrimBaseBinding9 = this.binding;
            if (videoTrimBaseBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding9.cutLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding10 = this.binding;
            if (videoTrimBaseBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding10.reverseLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding11 = this.binding;
            if (videoTrimBaseBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding11.fastLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding12 = this.binding;
            if (videoTrimBaseBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding12.slowLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding13 = this.binding;
            if (videoTrimBaseBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            videoTrimBaseBinding13.rotateLayout.setSelected(false);
            // Each tab branch marks its own tab, shows its panel and the process layout, records
            // task and returns; no path in onClick hides the process layout again.
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_cut) {
                VideoTrimBaseBinding videoTrimBaseBinding14 = this.binding;
                if (videoTrimBaseBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding14.cutLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding15 = this.binding;
                if (videoTrimBaseBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding15.cutEditLayout.setVisibility(View.VISIBLE);
                VideoTrimBaseBinding videoTrimBaseBinding16 = this.binding;
                if (videoTrimBaseBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding16.processLayout.setVisibility(View.VISIBLE);
                this.task = "cut";
                return;
            }
            // A click on reverseCheckBox also runs the reset above and, matching no branch, hides
            // the reverse panel and clears the reverse tab while task stays "reverse".
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_reverse) {
                VideoTrimBaseBinding videoTrimBaseBinding17 = this.binding;
                if (videoTrimBaseBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding17.reverseLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding18 = this.binding;
                if (videoTrimBaseBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding18.reverseEditLayout.setVisibility(View.VISIBLE);
                VideoTrimBaseBinding videoTrimBaseBinding19 = this.binding;
                if (videoTrimBaseBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding19.processLayout.setVisibility(View.VISIBLE);
                this.task = "reverse";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_fast) {
                VideoTrimBaseBinding videoTrimBaseBinding20 = this.binding;
                if (videoTrimBaseBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding20.fastLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding21 = this.binding;
                if (videoTrimBaseBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding21.fastEditLayout.setVisibility(View.VISIBLE);
                VideoTrimBaseBinding videoTrimBaseBinding22 = this.binding;
                if (videoTrimBaseBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding22.processLayout.setVisibility(View.VISIBLE);
                this.task = "fast";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_slow) {
                VideoTrimBaseBinding videoTrimBaseBinding23 = this.binding;
                if (videoTrimBaseBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding23.slowLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding24 = this.binding;
                if (videoTrimBaseBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding24.slowEditLayout.setVisibility(View.VISIBLE);
                VideoTrimBaseBinding videoTrimBaseBinding25 = this.binding;
                if (videoTrimBaseBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding25.processLayout.setVisibility(View.VISIBLE);
                this.task = "slow";
                return;
            }
            // This tab only sets task; the angle comes from the arrows, whose clicks return before
            // the reset and so leave this panel open.
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_rotate) {
                VideoTrimBaseBinding videoTrimBaseBinding26 = this.binding;
                if (videoTrimBaseBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding26.rotateLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding27 = this.binding;
                if (videoTrimBaseBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding27.rotateEditLayout.setVisibility(View.VISIBLE);
                VideoTrimBaseBinding videoTrimBaseBinding28 = this.binding;
                if (videoTrimBaseBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding28.processLayout.setVisibility(View.VISIBLE);
                this.task = "rotate";
                return;
            }
            // The preview is paused before any job starts. Before any tab was chosen the task is
            // empty, so pressing process starts nothing.
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.btn_process_all_function) {
                VideoTrimBaseBinding videoTrimBaseBinding29 = this.binding;
                if (videoTrimBaseBinding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                videoTrimBaseBinding29.videoView.pausePlayer();
                // Only one task branch runs per press, and each reads the fields as they stand at
                // that moment.
                if (getTask().equals("cut")) {
                    // The end must differ from "00:00:00"; a cut may start at "00:00:00". Otherwise
                    // the method returns with no file created and no dialog shown.
                    if (!Intrinsics.areEqual(this.endTime, "00:00:00")) {
                        // The temp name is "Video Maker_" plus the timestamp and "_", a random
                        // part added by createTempFile, and ".mp4"; the file is created empty in
                        // the cache directory before FFmpeg writes to it.
                        String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE)
                                .format(Long.valueOf(new Date().getTime()));
                        Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                        this.outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", getCacheDir());
                        // Only the show call is guarded: a second press while a job runs still
                        // makes a new temp file and starts another asynchronous job.
                        if (!getVideoProcessDialog().isShowing()) {
                            getVideoProcessDialog().show();
                        }
                        File file = this.inputFile;
                        String inputPath = String.valueOf(file != null ? file.getPath() : null);
                        String startTime = this.startTime;
                        String endTime = this.endTime;
                        File file2 = this.outputFile;
                        String[] buildCutCommand = Helpers.cutCommand(inputPath, startTime, endTime, String.valueOf(file2 != null ? file2.getPath() : null));
                        OpenVideoDetailListener openVideoDetailListener = new OpenVideoDetailListener(this);
                        CommandCallback callback = new CommandCallback(5, openVideoDetailListener);
                        // executeAsync returns at once; the outcome reaches the callback, which is
                        // built with 5 and a listener holding this activity, not this method.
                        FFmpeg.executeAsync(buildCutCommand, callback);
                        return;
                    }
                    return;
                }
                if (getTask().equals("fast")) {
                    // Zero guard for the fast speeds. Nothing is created when it trips.
                    if (this.fastVideoSpeed == 0.0f || this.fastAudioSpeed == 0.0f) {
                        return;
                    }
                    String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE)
                            .format(Long.valueOf(new Date().getTime()));
                    Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog().show();
                    }
                    File file3 = this.inputFile;
                    String inputPath = String.valueOf(file3 != null ? file3.getPath() : null);
                    float videoSpeed = this.fastVideoSpeed;
                    float audioSpeed = this.fastAudioSpeed;
                    boolean hasAudio = this.hasAudio;
                    // Both speeds go in as text, e.g. 1.0f becomes "1.0", with hasAudio from
                    // onCreate; the resulting filter text then goes to Helpers.speedCommand with
                    // both paths.
                    String speedFilter = Helpers.speedFilter(String.valueOf(videoSpeed), String.valueOf(audioSpeed), hasAudio);
                    File file4 = this.outputFile;
                    String[] buildSpeedCommand = Helpers.speedCommand(inputPath, speedFilter, String.valueOf(file4 != null ? file4.getPath() : null));
                    OpenVideoDetailOnceListener openVideoDetailOnceListener = new OpenVideoDetailOnceListener(this);
                    CommandCallback callback = new CommandCallback(5, openVideoDetailOnceListener);
                    FFmpeg.executeAsync(buildSpeedCommand, callback);
                    return;
                }
                if (getTask().equals("slow")) {
                    // Same zero check as the fast branch, applied to the slow pair; with the
                    // defaults 1.25 and 0.75 it does not trip unless a zero has been written into
                    // these public fields.
                    if (this.slowVideoSpeed == 0.0f || this.slowAudioSpeed == 0.0f) {
                        return;
                    }
                    String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE)
                            .format(Long.valueOf(new Date().getTime()));
                    Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog().show();
                    }
                    File file5 = this.inputFile;
                    String inputPath = String.valueOf(file5 != null ? file5.getPath() : null);
                    float videoSpeed = this.slowVideoSpeed;
                    float audioSpeed = this.slowAudioSpeed;
                    boolean hasAudio = this.hasAudio;
                    String speedFilter2 = Helpers.speedFilter(String.valueOf(videoSpeed), String.valueOf(audioSpeed), hasAudio);
                    File file6 = this.outputFile;
                    String[] buildSpeedCommand2 = Helpers.speedCommand(inputPath, speedFilter2, String.valueOf(file6 != null ? file6.getPath() : null));
                    OpenVideoDetailSimpleListener openVideoDetailSimpleListener = new OpenVideoDetailSimpleListener(this);
                    CommandCallback callback = new CommandCallback(5, openVideoDetailSimpleListener);
                    FFmpeg.executeAsync(buildSpeedCommand2, callback);
                    return;
                }
                if (getTask().equals("rotate")) {
                    StringBuilder sb = new StringBuilder();
                    int direction = this.transposeDirection;
                    // number of 90 degree transposes needed to reach the current angle in the chosen direction
                    int transposeCount;
                    // Clockwise needs rotationIndex steps; counter-clockwise needs 4 -
                    // rotationIndex. Example: index 3 (270 degrees) gives three steps of
                    // transpose=1 or one step of transpose=2, and index 0 gives no steps in either
                    // direction.
                    if (direction == 1) {
                        transposeCount = this.rotationIndex;
                    } else {
                        int index = this.rotationIndex;
                        if (index == 0) {
                            transposeCount = 0;
                        } else {
                            transposeCount = angles.length - index;
                        }
                    }
                    // nothingToDo stays 1 when no filter was appended, which happens only at angle
                    // 0; the method then returns before any temp file or dialog exists.
                    int nothingToDo = 1;
                    if (1 <= transposeCount) {
                        int step = 1;
                        while (true) {
                            // Each step appends "transpose=N,", so two clockwise steps give
                            // "transpose=1,transpose=1,".
                            sb.append("transpose=" + this.transposeDirection);
                            sb.append(",");
                            if (step == transposeCount) {
                                break;
                            }
                            step++;
                        }
                    }
                    if (sb.length() > 0) {
                        nothingToDo = 0;
                    }
                    if (nothingToDo != 0) {
                        return;
                    }
                    String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE)
                            .format(Long.valueOf(new Date().getTime()));
                    Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog().show();
                    }
                    File file7 = this.inputFile;
                    String inputPath = String.valueOf(file7 != null ? file7.getPath() : null);
                    String filters = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(filters, "stringBuilder.toString()");
                    // Drops the trailing comma, giving "transpose=1,transpose=1" for the example
                    // above; sb is non-empty on this path, so length - 1 is never negative.
                    String transposeFilter = filters.substring(0, sb.toString().length() - 1);
                    Intrinsics.checkNotNullExpressionValue(transposeFilter, "this as java.lang.String…ing(startIndex, endIndex)");
                    File file8 = this.outputFile;
                    String outputPath = String.valueOf(file8 != null ? file8.getPath() : null);
                    MediaUtils.logError("getRotate::angle:".concat(transposeFilter), "FFmpegCommond");
                    // -y lets FFmpeg overwrite the output path that createTempFile has just made
                    // as an empty file, and -vf applies the transpose chain to the video.
                    String[] rotateCommand = {"-y", "-i", inputPath, "-vf", transposeFilter, outputPath};
                    OpenVideoDetailResetRotationListener openVideoDetailResetRotationListener = new OpenVideoDetailResetRotationListener(this);
                    CommandCallback callback = new CommandCallback(5, openVideoDetailResetRotationListener);
                    FFmpeg.executeAsync(rotateCommand, callback);
                    return;
                }
                // Reverse has no guard, so every press with this task starts a job.
                if (getTask().equals("reverse")) {
                    String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE)
                            .format(Long.valueOf(new Date().getTime()));
                    Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + timeStamp + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog().show();
                    }
                    VideoTrimBaseBinding videoTrimBaseBinding30 = this.binding;
                    if (videoTrimBaseBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String[] buildReverseCommand;
                    // When the box is checked, -af areverse is added so the audio is reversed as
                    // well; unchecked, only the video reverse filter is given.
                    if (videoTrimBaseBinding30.reverseCheckBox.isChecked()) {
                        File file9 = this.inputFile;
                        String inputPath = String.valueOf(file9 != null ? file9.getPath() : null);
                        File file10 = this.outputFile;
                        String outputPath = String.valueOf(file10 != null ? file10.getPath() : null);
                        MediaUtils.logError("getReverse", "FFmpegCommond");
                        buildReverseCommand = new String[]{"-y", "-i", inputPath, "-vf", "reverse", "-af", "areverse", outputPath};
                    } else {
                        File file9 = this.inputFile;
                        String inputPath = String.valueOf(file9 != null ? file9.getPath() : null);
                        File file10 = this.outputFile;
                        String outputPath = String.valueOf(file10 != null ? file10.getPath() : null);
                        MediaUtils.logError("getReverse", "FFmpegCommond");
                        buildReverseCommand = new String[]{"-y", "-i", inputPath, "-vf", "reverse", outputPath};
                    }
                    OpenVideoDetailDoubleDismissListener openVideoDetailDoubleDismissListener = new OpenVideoDetailDoubleDismissListener(this);
                    CommandCallback callback = new CommandCallback(5, openVideoDetailDoubleDismissListener);
                    FFmpeg.executeAsync(buildReverseCommand, callback);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Order matters: binding must exist before any view is used, videoProcessDialog before any job
     * can start, and inputFile and hasAudio before loadVideoInfo and the speed jobs read them.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        String hasAudioText;
        super.onCreate(bundle);
        // Inflates activity_all_function as VideoTrimBaseBinding, whose root becomes the content
        // view.
        VideoTrimBaseBinding videoTrimBaseBinding = ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_all_function, null, false, null);
        Intrinsics.checkNotNullExpressionValue(videoTrimBaseBinding, "inflate(layoutInflater)");
        this.binding = videoTrimBaseBinding;
        setContentView(videoTrimBaseBinding.getRoot());
        new ViewModelProvider(this).get(ExtractViewModel.class);
        // Loads a default AdRequest into the ad view of the included layout.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
        if (videoTrimBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding2.includedBinding.adView.loadAd(adRequest);
        this.videoProcessDialog = new VideoProcessDialog(this, new AllFunctionStopListener());
        // The extra is used as a file system path, not parsed as a URI; if it is missing,
        // checkNotNull throws a NullPointerException here.
        String stringExtra = getIntent().getStringExtra("fileUri");
        Intrinsics.checkNotNull(stringExtra);
        File file = new File(stringExtra);
        this.inputFile = file;
        String absolutePath = file.getAbsolutePath();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(absolutePath);
        boolean hasValue = true;
        // Null metadata is mapped to "no", so any value other than exactly "yes", including null,
        // sets hasAudio to false.
        String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            throw rethrow(e);
        }
        if (extractMetadata == null) {
            hasValue = false;
        }
        if (hasValue) {
            hasAudioText = extractMetadata;
        } else {
            hasAudioText = "no";
        }
        if (Intrinsics.areEqual(hasAudioText, "yes")) {
            this.hasAudio = true;
        } else {
            this.hasAudio = false;
        }
        loadVideoInfo();
        // TempFrame in the cache directory is created if absent and has its entries deleted on
        // every onCreate. If mkdir fails, isDirectory is false and the clearing is skipped;
        // File.delete returns false on non-empty subdirectories, which then stay.
        File tempFrameDir = new File(getCacheDir(), "TempFrame");
        if (!tempFrameDir.exists()) {
            tempFrameDir.mkdir();
        }
        if (tempFrameDir.isDirectory()) {
            String[] list = tempFrameDir.list();
            if (list != null) {
                int count = list.length;
                for (int index = 0; index < count; index++) {
                    new File(tempFrameDir, list[index]).delete();
                }
            }
        }
        VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
        if (videoTrimBaseBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each seek bar listener is built with this activity, so it can reach the public fields
        // that the jobs later read.
        videoTrimBaseBinding3.fastSeekBar.setOnSeekbarChangeListener(new SeekbarListener(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding4 = this.binding;
        if (videoTrimBaseBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding4.slowSeekBar.setOnSeekbarChangeListener(new CommandCallback(3, this));
        VideoTrimBaseBinding videoTrimBaseBinding5 = this.binding;
        if (videoTrimBaseBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding5.rotateSeekBar.setOnSeekbarChangeListener(new ActivityNumberConsumer(this, 0));
        VideoTrimBaseBinding videoTrimBaseBinding6 = this.binding;
        if (videoTrimBaseBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding6.fadeInSeekBar.setOnSeekbarChangeListener(new ProgressChangeListener(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding7 = this.binding;
        if (videoTrimBaseBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding7.fadeOutSeekBar.setOnSeekbarChangeListener(new SeekbarWatcher(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding8 = this.binding;
        if (videoTrimBaseBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cut, fast, slow and reverse panels start hidden; the rotate and fade panels keep their
        // layout visibility until the first onClick reset.
        videoTrimBaseBinding8.cutEditLayout.setVisibility(View.GONE);
        VideoTrimBaseBinding videoTrimBaseBinding9 = this.binding;
        if (videoTrimBaseBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding9.fastEditLayout.setVisibility(View.GONE);
        VideoTrimBaseBinding videoTrimBaseBinding10 = this.binding;
        if (videoTrimBaseBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding10.slowEditLayout.setVisibility(View.GONE);
        VideoTrimBaseBinding videoTrimBaseBinding11 = this.binding;
        if (videoTrimBaseBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding11.reverseEditLayout.setVisibility(View.GONE);
        VideoTrimBaseBinding videoTrimBaseBinding12 = this.binding;
        if (videoTrimBaseBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // All tabs, the rotate arrows (bound as closeImage and previewImage), the process button
        // (applyButton) and the checkbox route to onClick.
        videoTrimBaseBinding12.cutLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding13 = this.binding;
        if (videoTrimBaseBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding13.reverseLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding14 = this.binding;
        if (videoTrimBaseBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding14.fastLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding15 = this.binding;
        if (videoTrimBaseBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding15.slowLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding16 = this.binding;
        if (videoTrimBaseBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding16.rotateLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding17 = this.binding;
        if (videoTrimBaseBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding17.rotatePrevImage.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding18 = this.binding;
        if (videoTrimBaseBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding18.rotateNextImage.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding19 = this.binding;
        if (videoTrimBaseBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        videoTrimBaseBinding19.applyButton.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding20 = this.binding;
        if (videoTrimBaseBinding20 != null) {
            videoTrimBaseBinding20.reverseCheckBox.setOnClickListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Frees the preview player after the superclass teardown.
        super.onDestroy();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.releasePlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // The preview is paused whenever the activity leaves the foreground.
        super.onPause();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.pausePlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        // Resume also calls pausePlayer, so returning to the screen leaves the preview paused
        // instead of restarting it.
        super.onResume();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.pausePlayer();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException before onCreate assigns binding.
     */
    public final VideoTrimBaseBinding getBinding() {
        VideoTrimBaseBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Empty until a tab click has stored a task.
     */
    public final String getTask() {
        // The field starts non-null, so this branch trips only after it has been set to null.
        String task = this.task;
        if (task == null) {
            Intrinsics.throwUninitializedPropertyAccessException("task");
            throw null;
        }
        return task;
    }

    /**
     * Every job calls this before starting FFmpeg, so a job attempted before onCreate builds the
     * dialog throws here.
     */
    public final VideoProcessDialog getVideoProcessDialog() {
        VideoProcessDialog videoProcessDialog = this.videoProcessDialog;
        if (videoProcessDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoProcessDialog");
            throw null;
        }
        return videoProcessDialog;
    }

    // Rethrows checked exceptions (e.g. IOException from createTempFile) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates; the
        // RuntimeException return type lets callers write "throw rethrow(e)", and the method never
        // returns normally.
        throw (T) thrown;
    }
}
