/*
 * Lets the user pick a time range of a video and of a chosen audio file, then runs FFmpeg to write
 * a new MP4 that combines the two. onCreate reads the video path from the "fileUri" extra, reads
 * its duration and sets up the video range bar, whose listener keeps the shared start and end
 * strings current. The audio chooser's result arrives in onActivityResult, which starts waveform
 * decoding, bounds the audio range bar by the current video selection and reveals the editing
 * layouts. onClick then builds one of two FFmpeg argument lists from those strings and runs it
 * asynchronously, with the outcome going to ExportResultCallback.
 */
package com.jalvomex.ui.audio_video_merge;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.AudioVideoMergeBindingBase;
import app.ui.MediaUtils;
import app.ui2.ExtractViewModel;
import callbacks.CommandCallback;
import callbacks.SeekbarListener;
import app.dialogs.VideoProcessDialog;
import handlers.ChooseAudioClickListener;
import handlers.ExportResultCallback;
import handlers.ProgressStopListener;
import handlers.WaveFormReadyListener;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.customViews.waveformview.WaveFormData;
import com.jalvomex.ui.CommonActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class AudioVideoMergeActivity extends CommonActivity implements View.OnClickListener {

    /**
     * Passed to ChooseAudioClickListener together with the view model and this activity.
     */
    public static final int DEFAULT_INDEX = 0;

    public AudioVideoMergeBindingBase binding;

    /**
     * Only set in onCreate, from the "fileUri" extra; every export and the duration lookup read
     * this file.
     */
    public File videoFile;
    /**
     * Null until an OK result with a non-empty "path" extra arrives, and onClick refuses to export
     * while it is null.
     */
    public File audioFile;
    /**
     * These four strings go straight into FFmpeg's -ss and -to options, so until a range listener
     * overwrites them each range is the zero time shown here.
     */
    public String videoStartTime = "00:00:00";
    public String videoEndTime = "00:00:00";
    public String audioStartTime = "00:00:00";
    public String audioEndTime = "00:00:00";

    /**
     * Replaced by a new temp file in the cache directory on each export.
     */
    public File outputFile;

    public final AudioVideoMergeBindingBase getBinding(){
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioVideoMergeBindingBase.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        ExtractViewModel viewModel =
                new ViewModelProvider(this).get(ExtractViewModel.class);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        getBinding().includedLayout.adView.loadAd(adRequest);
        // The extra must hold a filesystem path; if it is missing, the File constructor throws a
        // NullPointerException before anything else is set up.
        videoFile = new File(getIntent().getStringExtra("fileUri"));
        // The content URI uses the authority packageName + ".fileProvider", which must match the
        // provider declared for the app.
        getBinding().vvAudioVideoMerge.setVideo(
                FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", videoFile)
        );
        // The duration comes back as a string of milliseconds; if it is null, parseLong below
        // throws NumberFormatException.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoFile != null ? videoFile.getAbsolutePath() : null);
        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        long duration = Long.parseLong(durationStr);
        getBinding().timeLineView.setVideo(
                FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", videoFile)
        );

        // Initializing video RangeBar
        getBinding().videoRangeSeekbar.minValue = 0f;
        getBinding().videoRangeSeekbar.absoluteMinValue = 0f;
        // Both bounds are the full length in ms, so a 60000 ms video gives a bar spanning 0 to
        // 60000.
        getBinding().videoRangeSeekbar.absoluteMaxValue = getBinding().videoRangeSeekbar.maxValue = duration;

        // The initial selected end is 11000 ms, that is 11 s, and the same value is assigned to
        // gap; for a 60000 ms video the selection starts at 0 to 11000.
        float initialMax = 11000f;
        getBinding().videoRangeSeekbar.maxStartValue = initialMax;
        getBinding().videoRangeSeekbar.absoluteMaxStartValue = initialMax;
        getBinding().videoRangeSeekbar.gap = initialMax;

        // Each change turns both ends from ms into text. The fields feed the FFmpeg command and
        // the labels show the same text. Math.toIntExact throws ArithmeticException above
        // Integer.MAX_VALUE ms.
        getBinding().videoRangeSeekbar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            videoStartTime = MediaUtils.formatDuration(false, Math.toIntExact(minValue.longValue()));
            videoEndTime = MediaUtils.formatDuration(false, Math.toIntExact(maxValue.longValue()));
            getBinding().txtVideoStartTime.setText(MediaUtils.formatDuration(false, Math.toIntExact(minValue.longValue())));
            getBinding().txtVideoEndTime.setText(MediaUtils.formatDuration(false, Math.toIntExact(maxValue.longValue())));
        });
        // Called after every bound and the listener are assigned, so the bar is built from the
        // finished settings.
        getBinding().videoRangeSeekbar.apply();

        // Returns the screen to its browse-only state. audioFile and the time strings keep their
        // values, so a later export still uses the last chosen audio.
        getBinding().deleteAudioCard.setOnClickListener(v -> {
            getBinding().browseAudioButton.setVisibility(View.VISIBLE);
            getBinding().cutVideoLayout.setVisibility(View.GONE);
            getBinding().cutAudioLayout.setVisibility(View.GONE);
            getBinding().buttonLayout.setVisibility(View.GONE);
        });
        getBinding().browseAudioButton.setOnClickListener(
                new ChooseAudioClickListener(viewModel, DEFAULT_INDEX, this)
        );
        // Both buttons share onClick, but it only acts on the view whose id is
        // btn_done_merge_audio.
        getBinding().doneButton.setOnClickListener(this);
        getBinding().saveButton.setOnClickListener(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // requestCode is not checked, so any OK result carrying a "path" extra is taken as the
            // chosen audio.
            if (resultCode == Activity.RESULT_OK) {
                String filePath = null;
                if (data != null) {
                    filePath = data.getStringExtra("path");
                }
                Log.i("testpath", String.valueOf(filePath));
                // A null or empty path leaves the screen and audioFile unchanged.
                if (!(filePath == null || filePath.length() == 0)) {
                    audioFile = new File(filePath);

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(audioFile != null ? audioFile.getAbsolutePath() : null);
                    String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    retriever.release();
                    long duration = Long.parseLong(durationStr);
                    File file = audioFile;
                    // The stream's file descriptor is handed to WaveFormData.Factory, which
                    // decodes the audio and reports to WaveFormReadyListener. The progress bar
                    // made visible just before is not hidden anywhere in this method.
                    FileInputStream fis = new FileInputStream(file);
                    getBinding().progressBar.setVisibility(View.VISIBLE);
                    FileDescriptor fd = fis.getFD();
                    new WaveFormData.Factory(
                            fd).startDecoding(new WaveFormReadyListener(this));
                    getBinding().cutAudioTitle.setText(audioFile != null ? audioFile.getName() : null);
                    // Initializing audio Rang Seekbar
                    getBinding().audioRangeSeekbar.minValue = 0f;
                    getBinding().audioRangeSeekbar.absoluteMinValue = 0f;
                    getBinding().audioRangeSeekbar.absoluteMaxValue = getBinding().audioRangeSeekbar.maxValue = duration;
                    // The audio selection's initial end and its gap both equal the end currently
                    // selected on the video bar. Example: with the video selection at 5000 to
                    // 16000 ms, the audio bar starts with its end at 16000.
                    getBinding().audioRangeSeekbar.absoluteMaxStartValue = getBinding().audioRangeSeekbar.maxStartValue = getBinding().videoRangeSeekbar.getSelectedMaxValue().floatValue();
                    getBinding().audioRangeSeekbar.gap = getBinding().videoRangeSeekbar.getSelectedMaxValue().floatValue();
                    // Audio range changes go to SeekbarListener, constructed with 1 and this
                    // activity.
                    getBinding().audioRangeSeekbar.setOnRangeSeekbarChangeListener(new SeekbarListener(1, this));
                    getBinding().audioRangeSeekbar.apply();
                    // Hides the browse button and shows both cut layouts and the button row, the
                    // reverse of the delete-card handler.
                    getBinding().browseAudioButton.setVisibility(View.GONE);
                    getBinding().cutVideoLayout.setVisibility(View.VISIBLE);
                    getBinding().cutAudioLayout.setVisibility(View.VISIBLE);
                    getBinding().buttonLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as the FileNotFoundException from the stream are rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if(v != null) {
                Integer viewId = Integer.valueOf(v.getId());
                // Clicks on any other view do nothing.
                if(viewId != null && viewId.intValue() == R.id.btn_done_merge_audio) {
                    // The preview is paused before the dialog and the export start.
                    getBinding().vvAudioVideoMerge.pausePlayer();
                    if(audioFile != null) {
                        // The output is named "Video Maker_<timestamp>_<random>.mp4" inside
                        // getCacheDir().
                        outputFile = File.createTempFile("Video Maker_" + MediaUtils.getTimestampString() + "_", ".mp4", getCacheDir());
                        File.createTempFile("Video Maker_" + MediaUtils.getTimestampString() + "_", ".mp3", getCacheDir());
                        File.createTempFile("Video Maker_" + MediaUtils.getTimestampString() + "_", ".mp3", getCacheDir());
                        VideoProcessDialog videoProcessDialog = new VideoProcessDialog(this, new ProgressStopListener());
                        videoProcessDialog.show();
                        String[] mergeWithAudio;
                        // Checked: each -ss/-to pair before an -i trims that input, amix mixes the
                        // audio of both inputs, and -shortest ends the output with its shortest
                        // stream.
                        if(getBinding().audioCheckBox.isChecked()) {
                            File file = videoFile;
                            String inputVideoPath = String.valueOf(file != null ? file.getAbsolutePath() : null);
                            File file1 = audioFile;
                            String inputAudioPath = String.valueOf(file1 != null ? file1.getAbsolutePath() : null);
                            String videoStartTime = this.videoStartTime;
                            String videoEndTime = this.videoEndTime;
                            String audioStartTime = this.audioStartTime;
                            String audioEndTime = this.audioEndTime;
                            File file2 = outputFile;
                            String outputVideoPath = String.valueOf(file2 != null ? file2.getAbsolutePath() : null);
                            MediaUtils.logError("getMargeAudioVideo::videoStartTime:" + videoStartTime + ",videoEndTime:" + videoEndTime + ",audioStartTime:" + audioStartTime + ",audioEndTime:" + audioEndTime, "FFmpegCommond");
                            mergeWithAudio = new String[] {"-y", "-ss", videoStartTime, "-to", videoEndTime, "-i", inputVideoPath, "-ss", audioStartTime, "-to", audioEndTime, "-i", inputAudioPath, "-filter_complex", "amix=inputs=2:duration=longest", "-shortest", outputVideoPath};
                        } else {
                            // Unchecked: the video stream is copied without re-encoding, the
                            // chosen audio is encoded as AAC, and the two -map options take video
                            // only from input 0 and audio only from input 1, so the video's own
                            // soundtrack is dropped.
                            File file = videoFile;
                            String inputVideoPath2 = String.valueOf(file != null ? file.getAbsolutePath() : null);
                            File file1 = audioFile;
                            String inputAudioPath2 = String.valueOf(file1 != null ? file1.getAbsolutePath() : null);
                            String videoStartTime2 = this.videoStartTime;
                            String videoEndTime2 = this.videoEndTime;
                            String audioStartTime2 = this.audioStartTime;
                            String audioEndTime2 = this.audioEndTime;
                            File file2 = outputFile;
                            String outputVideoPathMuteOrigin = String.valueOf(file2 != null ? file2.getAbsolutePath() : null);
                            MediaUtils.logError("getMargeAudioVideo::videoStartTime:" + videoStartTime2 + ",videoEndTime:" + videoEndTime2 + ",audioStartTime:" + audioStartTime2 + ",audioEndTime:" + audioEndTime2, "FFmpegCommond");
                            mergeWithAudio = new String[] {"-y", "-ss", videoStartTime2, "-to", videoEndTime2, "-i", inputVideoPath2, "-ss", audioStartTime2, "-to", audioEndTime2, "-i", inputAudioPath2, "-c:v", "copy", "-c:a", "aac", "-map", "0:v:0", "-map", "1:a:0", "-shortest", outputVideoPathMuteOrigin};
                        }
                        // executeAsync runs the export on AsyncTask's thread pool, off its serial
                        // default queue.
                        FFmpeg.executeAsync(mergeWithAudio, new CommandCallback(5, new ExportResultCallback(videoProcessDialog, this)));
                    } else {
                        // Without a chosen audio file, no temp file, dialog or FFmpeg run is
                        // started.
                        Toast.makeText(this, getString(R.string.select_audio_file), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Pausing on both resume and pause keeps the player paused when the screen comes back.
        getBinding().vvAudioVideoMerge.pausePlayer();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released only here, after the superclass has handled destruction.
        getBinding().vvAudioVideoMerge.releasePlayer();
    }

    @Override
    public final void onPause() {
        super.onPause();
        getBinding().vvAudioVideoMerge.pausePlayer();
    }

    // Rethrows any exception, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as-is without T being
        // declared as checked. Callers write "throw sneakyThrow(e)" so the compiler treats that
        // path as ending.
        throw (T) thrown;
    }

}
