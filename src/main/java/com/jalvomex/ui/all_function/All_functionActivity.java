package com.jalvomex.ui.all_function;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.activity.r_2;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.VideoTrimBaseBinding;
import app.ui.MediaUtils;
import app.ui2.ExtractViewModel;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.google.android.gms.ads.AdView;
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

import n3.a_2;
import n3.c_2;

import pc.i_2;

import progress.ProgressChangeListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;

/**
 * Single screen for the cut, reverse, fast, slow and rotate edits on one input file. A tab click
 * records the edit in task, and the process button starts a background job that writes a new .mp4
 * into the cache directory.
 */
public final class All_functionActivity extends CommonActivity implements View.OnClickListener {
    /** The class constant ActivityNumberConsumer reads; its value is not used. */
    public static final int DEFAULT_ROTATION = 0;
    public File inputFile;
    public VideoTrimBaseBinding binding;
    public File outputFile;
    public String task = "";
    public VideoProcessDialog videoProcessDialog;
    /**
     * Index into rotationAngles. onClick wraps it so it stays in 0..3, and the rotate job derives
     * its transpose count from it alone.
     */
    public int rotationIndex;

    /**
     * Format "HH:MM:SS". The cut step treats the value "00:00:00" as unset for endTime only; a cut
     * may start at the beginning.
     */
    public String startTime = "00:00:00";

    /**
     * Overwritten in onCreate from the file's metadata, so this default only holds until then.
     */
    public boolean hasAudio = true;
    public final int[] rotationAngles = {0, 90, 180, 270};

    // 1 = rotate clockwise, 2 = rotate counter-clockwise (ffmpeg transpose values)
    public int transposeDirection = 1;
    /**
     * If either fast speed is 0 the process button does nothing. At the 1.0 defaults, a fast job
     * that was never adjusted keeps the original speed.
     */
    public float fastVideoSpeed = 1.0f;

    public float fastAudioSpeed = 1.0f;

    /**
     * Slow defaults are 1.25 for video and 0.75 for audio. A 0 in either one also makes the
     * process button do nothing.
     */
    public float slowVideoSpeed = 1.25f;

    public float slowAudioSpeed = 0.75f;

    public String endTime = "00:00:00";

    /**
     * Does nothing while inputFile is null. If the file has no readable duration, Long.parseLong
     * fails here and the range bar is never set up.
     */
    public final void loadVideoInfo() {
        if (this.inputFile != null) {
            VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
            if (videoTrimBaseBinding == null) {
                i_2.i("binding");
                throw null;
            }
            MyVideoView myVideoView = videoTrimBaseBinding.videoView;
            i_2.d(myVideoView, "binding.vvEditVideo");
            File file = this.inputFile;
            i_2.b(file);
            // The player and the timeline get a content URI built from this authority, not the raw
            // path.
            String str = getPackageName() + ".fileProvider";
            Uri uriForFile = FileProvider.getUriForFile(this, str, file);
            i_2.d(uriForFile, "getUriForFile(\n         …           file\n        )");
            int i = MyVideoView.DEFAULT_STATE;
            myVideoView.setVideo(uriForFile);
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            File file2 = this.inputFile;
            mediaMetadataRetriever.setDataSource(file2 != null ? file2.getAbsolutePath() : null);
            // 9 = METADATA_KEY_DURATION (milliseconds)
            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                throw rethrow(e);
            }
            i_2.b(extractMetadata);
            // The duration is in milliseconds, e.g. "65000" for a 65 s clip.
            long parseLong = Long.parseLong(extractMetadata);
            VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
            if (videoTrimBaseBinding2 == null) {
                i_2.i("binding");
                throw null;
            }
            File file3 = this.inputFile;
            i_2.b(file3);
            String str2 = getPackageName() + ".fileProvider";
            Uri uriForFile2 = FileProvider.getUriForFile(this, str2, file3);
            i_2.d(uriForFile2, "getUriForFile(\n         …           file\n        )");
            videoTrimBaseBinding2.timeLineView.setVideo(uriForFile2);
            VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
            if (videoTrimBaseBinding3 == null) {
                i_2.i("binding");
                throw null;
            }
            CrystalRangeSeekbar crystalRangeSeekbar = videoTrimBaseBinding3.rangeSeekBar;
            crystalRangeSeekbar.v = 0.0f;
            crystalRangeSeekbar.r = 0.0f;
            crystalRangeSeekbar.w = parseLong;
            crystalRangeSeekbar.s = parseLong;
            long j = parseLong / 20;
            crystalRangeSeekbar.y = 11000.0f;
            crystalRangeSeekbar.u = 11000.0f;
            crystalRangeSeekbar.A = 11000.0f;
            RangeChangeListener rangeChangeListener = new RangeChangeListener(this);
            crystalRangeSeekbar.setOnRangeSeekbarChangeListener(rangeChangeListener);
            crystalRangeSeekbar.b();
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
        try {
            Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
            int[] iArr = this.rotationAngles;
            // Steps backwards and wraps from 0 to the last slot. From index 0 it goes to 3 (270°);
            // from 2 it goes to 1 (90°).
            if (valueOf != null && valueOf.intValue() == R.id.iv_edit_video_rotate_prev) {
                this.transposeDirection = 2;
                int i = this.rotationIndex;
                if (i == 0) {
                    i = iArr.length;
                }
                this.rotationIndex = i - 1;
                VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
                if (videoTrimBaseBinding == null) {
                    i_2.i("binding");
                    throw null;
                }
                // Turns only the preview view. The file is unchanged until process runs with task
                // "rotate".
                videoTrimBaseBinding.videoView.setRotation(iArr[i - 1]);
                return;
            }
            // Steps forwards and wraps from 3 back to 0.
            if (valueOf != null && valueOf.intValue() == R.id.iv_edit_video_rotate_next) {
                this.transposeDirection = 1;
                this.rotationIndex++;
                if (this.rotationIndex == iArr.length) {
                    this.rotationIndex = 0;
                }
                VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
                if (videoTrimBaseBinding2 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding2.videoView.setRotation(iArr[this.rotationIndex]);
                return;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. Every panel a tab can open is hidden here, so
            // only one is shown at a time.
            VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
            if (videoTrimBaseBinding3 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding3.cutEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding4 = this.binding;
            if (videoTrimBaseBinding4 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding4.fastEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding5 = this.binding;
            if (videoTrimBaseBinding5 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding5.slowEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding6 = this.binding;
            if (videoTrimBaseBinding6 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding6.rotateEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding7 = this.binding;
            if (videoTrimBaseBinding7 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding7.fadeEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding8 = this.binding;
            if (videoTrimBaseBinding8 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding8.reverseEditLayout.setVisibility(8);
            VideoTrimBaseBinding videoTrimBaseBinding9 = this.binding;
            if (videoTrimBaseBinding9 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding9.cutLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding10 = this.binding;
            if (videoTrimBaseBinding10 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding10.reverseLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding11 = this.binding;
            if (videoTrimBaseBinding11 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding11.fastLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding12 = this.binding;
            if (videoTrimBaseBinding12 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding12.slowLayout.setSelected(false);
            VideoTrimBaseBinding videoTrimBaseBinding13 = this.binding;
            if (videoTrimBaseBinding13 == null) {
                i_2.i("binding");
                throw null;
            }
            videoTrimBaseBinding13.rotateLayout.setSelected(false);
            // Each tab marks itself selected, shows its own panel plus firstOptionLayout, and
            // stores the task string that the process branch compares against.
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_cut) {
                VideoTrimBaseBinding videoTrimBaseBinding14 = this.binding;
                if (videoTrimBaseBinding14 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding14.cutLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding15 = this.binding;
                if (videoTrimBaseBinding15 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding15.cutEditLayout.setVisibility(0);
                VideoTrimBaseBinding videoTrimBaseBinding16 = this.binding;
                if (videoTrimBaseBinding16 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding16.processLayout.setVisibility(0);
                this.task = "cut";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_reverse) {
                VideoTrimBaseBinding videoTrimBaseBinding17 = this.binding;
                if (videoTrimBaseBinding17 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding17.reverseLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding18 = this.binding;
                if (videoTrimBaseBinding18 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding18.reverseEditLayout.setVisibility(0);
                VideoTrimBaseBinding videoTrimBaseBinding19 = this.binding;
                if (videoTrimBaseBinding19 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding19.processLayout.setVisibility(0);
                this.task = "reverse";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_fast) {
                VideoTrimBaseBinding videoTrimBaseBinding20 = this.binding;
                if (videoTrimBaseBinding20 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding20.fastLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding21 = this.binding;
                if (videoTrimBaseBinding21 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding21.fastEditLayout.setVisibility(0);
                VideoTrimBaseBinding videoTrimBaseBinding22 = this.binding;
                if (videoTrimBaseBinding22 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding22.processLayout.setVisibility(0);
                this.task = "fast";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_slow) {
                VideoTrimBaseBinding videoTrimBaseBinding23 = this.binding;
                if (videoTrimBaseBinding23 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding23.slowLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding24 = this.binding;
                if (videoTrimBaseBinding24 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding24.slowEditLayout.setVisibility(0);
                VideoTrimBaseBinding videoTrimBaseBinding25 = this.binding;
                if (videoTrimBaseBinding25 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding25.processLayout.setVisibility(0);
                this.task = "slow";
                return;
            }
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.ll_edit_video_rotate) {
                VideoTrimBaseBinding videoTrimBaseBinding26 = this.binding;
                if (videoTrimBaseBinding26 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding26.rotateLayout.setSelected(true);
                VideoTrimBaseBinding videoTrimBaseBinding27 = this.binding;
                if (videoTrimBaseBinding27 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding27.rotateEditLayout.setVisibility(0);
                VideoTrimBaseBinding videoTrimBaseBinding28 = this.binding;
                if (videoTrimBaseBinding28 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding28.processLayout.setVisibility(0);
                this.task = "rotate";
                return;
            }
            // The preview is paused before any job starts. Before any tab was chosen the task is
            // empty, so pressing process starts nothing.
            if ((v != null ? Integer.valueOf(v.getId()) : null) != null && v.getId() == R.id.btn_process_all_function) {
                VideoTrimBaseBinding videoTrimBaseBinding29 = this.binding;
                if (videoTrimBaseBinding29 == null) {
                    i_2.i("binding");
                    throw null;
                }
                videoTrimBaseBinding29.videoView.pausePlayer();
                if (getTask().equals("cut")) {
                    // The end must differ from "00:00:00"; a cut may start at "00:00:00". Otherwise
                    // the method returns with no file created and no dialog shown.
                    if (!i_2.a(this.endTime, "00:00:00")) {
                        String str = AppConstants.name;
                        String valueOf2 = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.locale)
                                .format(Long.valueOf(new Date().getTime()));
                        i_2.d(valueOf2, "inputFormat.format(Date().time)");
                        // createTempFile adds its own unique part after the timestamp prefix, so
                        // two runs in the same second still get distinct files. Its IOException
                        // leaves through the catch at the end unchanged.
                        this.outputFile = File.createTempFile("Video Maker_" + valueOf2 + "_", ".mp4", getCacheDir());
                        // Checked so that a dialog still open from an earlier job is not shown a
                        // second time.
                        if (!getVideoProcessDialog().isShowing()) {
                            getVideoProcessDialog();
                            getVideoProcessDialog().show();
                        }
                        File file = this.inputFile;
                        String valueOf3 = String.valueOf(file != null ? file.getPath() : null);
                        String str2 = this.startTime;
                        String str3 = this.endTime;
                        File file2 = this.outputFile;
                        String[] buildCutCommand = r_2.q(valueOf3, str2, str3, String.valueOf(file2 != null ? file2.getPath() : null));
                        OpenVideoDetailListener openVideoDetailListener = new OpenVideoDetailListener(this);
                        CommandCallback a = new CommandCallback(5, openVideoDetailListener);
                        long incrementAndGet = c_2.a.incrementAndGet();
                        a_2 ffmpegTask = new a_2(incrementAndGet, buildCutCommand, a);
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        Void[] voidArr = new Void[0];
                        // The job runs on AsyncTask's shared thread pool and onClick returns at
                        // once. The listener built with this activity above is the only link back
                        // when the job finishes.
                        ffmpegTask.executeOnExecutor(executor, voidArr);
                        return;
                    }
                    return;
                }
                if (getTask().equals("fast")) {
                    // Same zero guard as fast, applied to the fast speeds. Nothing is created when
                    // it trips.
                    if (this.fastVideoSpeed == 0.0f || this.fastAudioSpeed == 0.0f) {
                        return;
                    }
                    String str4 = AppConstants.name;
                    String valueOf4 = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.locale)
                            .format(Long.valueOf(new Date().getTime()));
                    i_2.d(valueOf4, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + valueOf4 + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog();
                        getVideoProcessDialog().show();
                    }
                    File file3 = this.inputFile;
                    String valueOf5 = String.valueOf(file3 != null ? file3.getPath() : null);
                    float f = this.fastVideoSpeed;
                    float f2 = this.fastAudioSpeed;
                    boolean z = this.hasAudio;
                    // Speeds are passed as decimal strings, e.g. 1.25f becomes "1.25", together
                    // with hasAudio as read in onCreate.
                    String speedFilter = r_2.u(String.valueOf(f), String.valueOf(f2), z);
                    File file4 = this.outputFile;
                    String[] buildSpeedCommand = r_2.t(valueOf5, speedFilter, String.valueOf(file4 != null ? file4.getPath() : null));
                    OpenVideoDetailOnceListener openVideoDetailOnceListener = new OpenVideoDetailOnceListener(this);
                    CommandCallback a2 = new CommandCallback(5, openVideoDetailOnceListener);
                    long incrementAndGet2 = c_2.a.incrementAndGet();
                    a_2 ffmpegTask2 = new a_2(incrementAndGet2, buildSpeedCommand, a2);
                    Executor executor2 = AsyncTask.THREAD_POOL_EXECUTOR;
                    Void[] voidArr2 = new Void[0];
                    ffmpegTask2.executeOnExecutor(executor2, voidArr2);
                    return;
                }
                if (getTask().equals("slow")) {
                    // Zero guard for the slow speeds. Like the fast branch, it returns before any
                    // file or dialog exists.
                    if (this.slowVideoSpeed == 0.0f || this.slowAudioSpeed == 0.0f) {
                        return;
                    }
                    String str5 = AppConstants.name;
                    String valueOf6 = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.locale)
                            .format(Long.valueOf(new Date().getTime()));
                    i_2.d(valueOf6, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + valueOf6 + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog();
                        getVideoProcessDialog().show();
                    }
                    File file5 = this.inputFile;
                    String valueOf7 = String.valueOf(file5 != null ? file5.getPath() : null);
                    float f3 = this.slowVideoSpeed;
                    float f4 = this.slowAudioSpeed;
                    boolean z2 = this.hasAudio;
                    String speedFilter2 = r_2.u(String.valueOf(f3), String.valueOf(f4), z2);
                    File file6 = this.outputFile;
                    String[] buildSpeedCommand2 = r_2.t(valueOf7, speedFilter2, String.valueOf(file6 != null ? file6.getPath() : null));
                    OpenVideoDetailSimpleListener openVideoDetailSimpleListener = new OpenVideoDetailSimpleListener(this);
                    CommandCallback a3 = new CommandCallback(5, openVideoDetailSimpleListener);
                    long incrementAndGet3 = c_2.a.incrementAndGet();
                    a_2 ffmpegTask3 = new a_2(incrementAndGet3, buildSpeedCommand2, a3);
                    Executor executor3 = AsyncTask.THREAD_POOL_EXECUTOR;
                    Void[] voidArr3 = new Void[0];
                    ffmpegTask3.executeOnExecutor(executor3, voidArr3);
                    return;
                }
                if (getTask().equals("rotate")) {
                    // Builds one "transpose=N," entry per quarter turn. Example: next pressed
                    // three times gives index 3 with direction 1, so three clockwise transposes.
                    // Prev pressed once from 0 gives index 3 with direction 2, so 4 - 3 = 1
                    // counter-clockwise transpose. Both reach 270°.
                    StringBuilder sb = new StringBuilder();
                    int i2 = this.transposeDirection;
                    // number of 90 degree transposes needed to reach the current angle in the chosen direction
                    int i3;
                    if (i2 == 1) {
                        i3 = this.rotationIndex;
                    } else {
                        // At index 0 the counter-clockwise count would be 4 - 0 = 4, a full
                        // circle, so it is forced to 0 instead.
                        int index = this.rotationIndex;
                        if (index == 0) {
                            i3 = 0;
                        } else {
                            i3 = iArr.length - index;
                        }
                    }
                    // Stays 1, meaning "nothing to do", unless at least one transpose was
                    // appended.
                    int i4 = 1;
                    if (1 <= i3) {
                        int i5 = 1;
                        while (true) {
                            sb.append("transpose=" + this.transposeDirection);
                            sb.append(",");
                            if (i5 == i3) {
                                break;
                            }
                            i5++;
                        }
                    }
                    if (sb.length() > 0) {
                        i4 = 0;
                    }
                    // At 0° the method returns before creating a file or showing the dialog.
                    if (i4 != 0) {
                        return;
                    }
                    String str6 = AppConstants.name;
                    String valueOf8 = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.locale)
                            .format(Long.valueOf(new Date().getTime()));
                    i_2.d(valueOf8, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + valueOf8 + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog();
                        getVideoProcessDialog().show();
                    }
                    File file7 = this.inputFile;
                    String valueOf9 = String.valueOf(file7 != null ? file7.getPath() : null);
                    String sb2 = sb.toString();
                    i_2.d(sb2, "stringBuilder.toString()");
                    // Drops the trailing comma, e.g. "transpose=1,transpose=1," becomes
                    // "transpose=1,transpose=1".
                    String substring = sb2.substring(0, sb.toString().length() - 1);
                    i_2.d(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                    File file8 = this.outputFile;
                    String valueOf10 = String.valueOf(file8 != null ? file8.getPath() : null);
                    MediaUtils.logError("getRotate::angle:".concat(substring), "FFmpegCommond");
                    // "-y" is needed because createTempFile has already created the output file,
                    // and ffmpeg would otherwise stop to ask about overwriting it.
                    String[] rotateCommand = {"-y", "-i", valueOf9, "-vf", substring, valueOf10};
                    OpenVideoDetailResetRotationListener openVideoDetailResetRotationListener = new OpenVideoDetailResetRotationListener(this);
                    CommandCallback a4 = new CommandCallback(5, openVideoDetailResetRotationListener);
                    long incrementAndGet4 = c_2.a.incrementAndGet();
                    a_2 ffmpegTask4 = new a_2(incrementAndGet4, rotateCommand, a4);
                    Executor executor4 = AsyncTask.THREAD_POOL_EXECUTOR;
                    Void[] voidArr4 = new Void[0];
                    ffmpegTask4.executeOnExecutor(executor4, voidArr4);
                    return;
                }
                // Unlike the other tasks there is no guard here, so a reverse job always starts.
                if (getTask().equals("reverse")) {
                    String str7 = AppConstants.name;
                    String valueOf11 = new SimpleDateFormat("yyyyMMdd_HHmmss", AppConstants.locale)
                            .format(Long.valueOf(new Date().getTime()));
                    i_2.d(valueOf11, "inputFormat.format(Date().time)");
                    this.outputFile = File.createTempFile("Video Maker_" + valueOf11 + "_", ".mp4", getCacheDir());
                    if (!getVideoProcessDialog().isShowing()) {
                        getVideoProcessDialog();
                        getVideoProcessDialog();
                        getVideoProcessDialog().show();
                    }
                    VideoTrimBaseBinding videoTrimBaseBinding30 = this.binding;
                    if (videoTrimBaseBinding30 == null) {
                        i_2.i("binding");
                        throw null;
                    }
                    String[] buildReverseCommand;
                    // When checked, "-af areverse" plays the audio backwards too. Unchecked, only
                    // the picture is reversed and the audio keeps its original order.
                    if (videoTrimBaseBinding30.reverseCheckBox.isChecked()) {
                        File file9 = this.inputFile;
                        String valueOf12 = String.valueOf(file9 != null ? file9.getPath() : null);
                        File file10 = this.outputFile;
                        String valueOf13 = String.valueOf(file10 != null ? file10.getPath() : null);
                        MediaUtils.logError("getReverse", "FFmpegCommond");
                        buildReverseCommand = new String[]{"-y", "-i", valueOf12, "-vf", "reverse", "-af", "areverse", valueOf13};
                    } else {
                        File file9 = this.inputFile;
                        String valueOf12 = String.valueOf(file9 != null ? file9.getPath() : null);
                        File file10 = this.outputFile;
                        String valueOf13 = String.valueOf(file10 != null ? file10.getPath() : null);
                        MediaUtils.logError("getReverse", "FFmpegCommond");
                        buildReverseCommand = new String[]{"-y", "-i", valueOf12, "-vf", "reverse", valueOf13};
                    }
                    OpenVideoDetailDoubleDismissListener openVideoDetailDoubleDismissListener = new OpenVideoDetailDoubleDismissListener(this);
                    CommandCallback a5 = new CommandCallback(5, openVideoDetailDoubleDismissListener);
                    long incrementAndGet5 = c_2.a.incrementAndGet();
                    a_2 ffmpegTask5 = new a_2(incrementAndGet5, buildReverseCommand, a5);
                    Executor executor5 = AsyncTask.THREAD_POOL_EXECUTOR;
                    Void[] voidArr5 = new Void[0];
                    ffmpegTask5.executeOnExecutor(executor5, voidArr5);
                }
            }
        } catch (Throwable throwable) {
            // Anything thrown, checked or not, leaves the method as the same object. rethrow never
            // returns; the "throw" keyword only lets Java treat the statement as ending the
            // method.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String obj;
        super.onCreate(bundle);
        VideoTrimBaseBinding videoTrimBaseBinding = (VideoTrimBaseBinding) ViewDataBinding.h0(getLayoutInflater(), R.layout.activity_all_function, null, false, null);
        i_2.d(videoTrimBaseBinding, "inflate(layoutInflater)");
        this.binding = videoTrimBaseBinding;
        setContentView(videoTrimBaseBinding.N);
        new ViewModelProvider(this).get(ExtractViewModel.class);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        VideoTrimBaseBinding videoTrimBaseBinding2 = this.binding;
        if (videoTrimBaseBinding2 == null) {
            i_2.i("binding");
            throw null;
        }
        ((AdView) videoTrimBaseBinding2.includedBinding.adView).loadAd(adRequest);
        this.videoProcessDialog = new VideoProcessDialog(this, new All_functionActivity$ProcessStopListener());
        // The extra is used as a filesystem path. If it is missing, new File(null) throws and the
        // activity cannot start.
        String stringExtra = getIntent().getStringExtra("fileUri");
        i_2.b(stringExtra);
        File file = new File(stringExtra);
        this.inputFile = file;
        String absolutePath = file.getAbsolutePath();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(absolutePath);
        // HAS_AUDIO gives "yes" or null. Null is mapped to "no", and only an exact "yes" sets
        // hasAudio.
        boolean z = true;
        // 16 = METADATA_KEY_HAS_AUDIO
        String extractMetadata = mediaMetadataRetriever.extractMetadata(16);
        try {
            mediaMetadataRetriever.release();
        } catch (IOException e) {
            throw rethrow(e);
        }
        if (extractMetadata == null) {
            z = false;
        }
        if (z) {
            obj = extractMetadata;
        } else {
            obj = "no";
        }
        if (i_2.a(obj, "yes")) {
            this.hasAudio = true;
        } else {
            this.hasAudio = false;
        }
        loadVideoInfo();
        // Created if absent, then emptied on every launch. Only its direct entries are deleted,
        // and a null listing is skipped.
        File file2 = new File(getCacheDir(), "TempFrame");
        if (!file2.exists()) {
            file2.mkdir();
        }
        if (file2.isDirectory()) {
            String[] list = file2.list();
            if (list != null) {
                int count = list.length;
                for (int index = 0; index < count; index++) {
                    new File(file2, list[index]).delete();
                }
            }
        }
        VideoTrimBaseBinding videoTrimBaseBinding3 = this.binding;
        if (videoTrimBaseBinding3 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding3.fastSeekBar.setOnSeekbarChangeListener(new SeekbarListener(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding4 = this.binding;
        if (videoTrimBaseBinding4 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding4.slowSeekBar.setOnSeekbarChangeListener(new CommandCallback(3, this));
        VideoTrimBaseBinding videoTrimBaseBinding5 = this.binding;
        if (videoTrimBaseBinding5 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding5.rotateSeekBar.setOnSeekbarChangeListener(new ActivityNumberConsumer(this, 0));
        VideoTrimBaseBinding videoTrimBaseBinding6 = this.binding;
        if (videoTrimBaseBinding6 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding6.fadeInSeekBar.setOnSeekbarChangeListener(new ProgressChangeListener(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding7 = this.binding;
        if (videoTrimBaseBinding7 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding7.fadeOutSeekBar.setOnSeekbarChangeListener(new SeekbarWatcher(2, this));
        VideoTrimBaseBinding videoTrimBaseBinding8 = this.binding;
        if (videoTrimBaseBinding8 == null) {
            i_2.i("binding");
            throw null;
        }
        // Starting state is every option panel hidden until a tab is clicked.
        videoTrimBaseBinding8.cutEditLayout.setVisibility(8);
        VideoTrimBaseBinding videoTrimBaseBinding9 = this.binding;
        if (videoTrimBaseBinding9 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding9.fastEditLayout.setVisibility(8);
        VideoTrimBaseBinding videoTrimBaseBinding10 = this.binding;
        if (videoTrimBaseBinding10 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding10.slowEditLayout.setVisibility(8);
        VideoTrimBaseBinding videoTrimBaseBinding11 = this.binding;
        if (videoTrimBaseBinding11 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding11.reverseEditLayout.setVisibility(8);
        VideoTrimBaseBinding videoTrimBaseBinding12 = this.binding;
        if (videoTrimBaseBinding12 == null) {
            i_2.i("binding");
            throw null;
        }
        // All tabs, the rotate arrows (bound as closeImage and previewImage), the process button
        // (applyButton) and the checkbox route to onClick.
        videoTrimBaseBinding12.cutLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding13 = this.binding;
        if (videoTrimBaseBinding13 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding13.reverseLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding14 = this.binding;
        if (videoTrimBaseBinding14 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding14.fastLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding15 = this.binding;
        if (videoTrimBaseBinding15 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding15.slowLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding16 = this.binding;
        if (videoTrimBaseBinding16 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding16.rotateLayout.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding17 = this.binding;
        if (videoTrimBaseBinding17 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding17.rotatePrevImage.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding18 = this.binding;
        if (videoTrimBaseBinding18 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding18.rotateNextImage.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding19 = this.binding;
        if (videoTrimBaseBinding19 == null) {
            i_2.i("binding");
            throw null;
        }
        videoTrimBaseBinding19.applyButton.setOnClickListener(this);
        VideoTrimBaseBinding videoTrimBaseBinding20 = this.binding;
        if (videoTrimBaseBinding20 != null) {
            videoTrimBaseBinding20.reverseCheckBox.setOnClickListener(this);
        } else {
            i_2.i("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released after super.onDestroy(). The binding must still be set here or
        // this throws.
        super.onDestroy();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.releasePlayer();
        } else {
            i_2.i("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.pausePlayer();
        } else {
            i_2.i("binding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VideoTrimBaseBinding videoTrimBaseBinding = this.binding;
        if (videoTrimBaseBinding != null) {
            videoTrimBaseBinding.videoView.pausePlayer();
        } else {
            i_2.i("binding");
            throw null;
        }
    }

    /**
     * Throws instead of returning null when the binding was never inflated.
     */
    public final VideoTrimBaseBinding getBinding() {
        VideoTrimBaseBinding binding = this.binding;
        if (binding == null) {
            i_2.i("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Empty until a tab click has stored a task.
     */
    public final String getTask() {
        String task = this.task;
        if (task == null) {
            i_2.i("task");
            throw null;
        }
        return task;
    }

    /**
     * Throws if called before onCreate has created the dialog.
     */
    public final VideoProcessDialog getVideoProcessDialog() {
        VideoProcessDialog videoProcessDialog = this.videoProcessDialog;
        if (videoProcessDialog == null) {
            i_2.i("videoProcessDialog");
            throw null;
        }
        return videoProcessDialog;
    }

    // Rethrows checked exceptions (e.g. IOException from createTempFile) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
