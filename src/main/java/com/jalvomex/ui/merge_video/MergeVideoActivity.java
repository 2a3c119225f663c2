/*
 * Collects clips the user picks into a list shown in a one-column grid, then cuts each one with
 * ffmpeg into the cache directory and joins the cut files into a single mp4. onActivityResult
 * appends a clip for each returned path whose duration is at least one second, and the adapter
 * reads the same videoFiles list. convertAndMerge cuts one clip at a time: each cut's callback
 * starts the next cut, or, once tempFiles is as large as videoFiles, builds a concat command and
 * passes its output to MergeResultListener. The progress dialog stays open across the chain and is
 * dismissed when a cut fails; its stop action cancels ffmpeg.
 */
package com.jalvomex.ui.merge_video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.Helpers;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.ui.CommonActivity;

import ui.ActionClickListener;
import adapters.VideoListAdapter;
import callbacks.CommandCallback;
import app.constants.AppConstants;
import app.databinding.MergeVideoBaseBinding;
import app.ui2.GridSpacingDecoration;
import app.dialogs.VideoProcessDialog;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import app.ui.FfmpegResultListener;
import merge.MergeResultListener;
import merge.SelectVideoClickListener;
import model.VideoFile;
import kotlin.text.StringsKt;
import app.ui2.ExtractViewModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type Merge video activity.
 */
public final class MergeVideoActivity extends CommonActivity {


    public VideoListAdapter videoAdapter;
    /**
     * Clips in the order they were added; the same list is handed to the adapter, and its order is
     * the order the clips are cut and joined.
     */
    public final ArrayList<VideoFile> videoFiles = new ArrayList<>();
    public VideoProcessDialog videoProcessDialog;
    /**
     * Cut outputs, appended only on success, so its size is the index of the next clip to cut;
     * once every clip is cut, a null entry is appended after them.
     */
    public final ArrayList<File> tempFiles = new ArrayList<>();
    private List<Uri> list = new ArrayList<>();

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                final String path = data.getStringExtra("path");
                // A missing or empty path adds nothing and shows no message.
                if (path == null || path.length() == 0) {
                    return;
                }
                final File file = new File(path);
                // The authority is the package name plus ".fileProvider"; a file outside the
                // provider's configured paths makes this throw, which the catch below turns into a
                // toast.
                final Uri contentUri = FileProvider.getUriForFile(this,
                        getApplicationContext().getPackageName() + ".fileProvider",
                        file);
                final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(this, contentUri);
                // Duration comes back as a string of milliseconds; if it is null, parseLong throws
                // and the clip is not added.
                final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                retriever.release();
                final long durationMs = Long.parseLong(duration);
                // Clips shorter than one second are dropped without a message.
                if (durationMs < 1000L) {
                    return;
                }
                final VideoFile videoFile = new VideoFile();
                videoFile.file = file;
                videoFile.duration = Long.parseLong(duration);
                // The default range covers the second tenth of the clip: for 30000 ms, rangeStart
                // is 3000 and rangeEnd is 6000. Cutting later reads cutStart and cutEnd, not these
                // fields.
                videoFile.rangeStart = Float.parseFloat(duration) / 10;
                videoFile.rangeEnd = (Float.parseFloat(duration) / 10) + Float.parseFloat(duration) / 10;
                videoFiles.add(videoFile);
                if (videoAdapter != null) {
                    // The clip was appended, so the new row is the last index.
                    videoAdapter.notifyItemInserted(videoFiles.size() - 1);
                }

            } catch (final Exception exception) {
                // Any failure here, whether from the provider, the retriever or number parsing, is
                // logged and reported with the same generic toast.
                Log.d("exceptionMsg", exception.toString());
                final String errorMessage = getResources().getString(R.string.something_went_to_wrong);
                Toast.makeText(MergeVideoActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MergeVideoBaseBinding binding = MergeVideoBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Created before any conversion, because convertAndMerge shows this dialog through
        // getVideoProcessDialog.
        videoProcessDialog = new VideoProcessDialog(this, new StopListener());
        videoFiles.clear();

        // Deleting a row removes it from the shared list by position, so the adapter and
        // videoFiles stay aligned.
        videoAdapter = new VideoListAdapter(this, videoFiles, new VideoListAdapter.OnDeleteListener() {
            @Override
            public void onDelete(final int position) {
                Log.d("delete", String.valueOf(position));
                try {
                    videoFiles.remove(position);
                    videoAdapter.notifyItemRemoved(position);

                } catch (final ArrayIndexOutOfBoundsException removeException) {
                    // On this exception the list is emptied and the RecyclerView is set up again
                    // with the same one-column layout used below.
                    videoFiles.clear();
                    binding.rvList.setLayoutManager(new GridLayoutManager(MergeVideoActivity.this, 1));
                    binding.rvList.setAdapter(videoAdapter);
                    binding.rvList.addItemDecoration(new GridSpacingDecoration(1, 45, false));
                    Log.e("removeException.ArrayIndexOutOfBoundsException", removeException.toString());

                } catch (final Exception removeException) {
                    Log.e("removeException.Exception", removeException.toString());
                }
            }
        });

        final ExtractViewModel extractViewModel = new ViewModelProvider(this).get(ExtractViewModel.class);
        final AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        binding.adMobBanner.adView.loadAd(adRequest);

        // A span count of one gives a single-column list.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvList.setAdapter(videoAdapter);
        binding.rvList.addItemDecoration(new GridSpacingDecoration(1, 45, false));


        final ActionClickListener actionClickListener = new ActionClickListener(2, this);
        binding.btnMergeVideos.setOnClickListener(actionClickListener);

        final SelectVideoClickListener selectVideoClickListener;
        selectVideoClickListener = new SelectVideoClickListener(this);
        binding.btnSelectVideo.setOnClickListener(selectVideoClickListener);

    }


    /**
     * Convert and merge.
     *
     * @param index     the index
     * @param videoFile the video file
     */
    public final void convertAndMerge(final int index, final VideoFile videoFile) {
        // Only the first call in a chain opens the dialog; later calls find it already showing.
        if (!getVideoProcessDialog().isShowing()) {
            getVideoProcessDialog().show();
        }

        final File outputFile;

        final File outputDir = getCacheDir();
        // The timestamp and the clip index together name the cut file, so clips cut within the
        // same timestamp still get distinct names.
        final String currentTimeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(new Date().getTime());
        outputFile = new File(outputDir, "Video Maker_" + currentTimeStamp + '_' + index + ".mp4");

        // If the clip has no file, String.valueOf turns the null path into the text "null".
        final String[] cmd = Helpers.cutCommand(String.valueOf(videoFile.file != null ? videoFile.file.getPath() : null), videoFile.cutStart, videoFile.cutEnd, outputFile.getPath());
        final CommandCallback commandCallback;

        final FfmpegResultListener resultListener = new FfmpegResultListener() {
            @Override
            public final void onResult(final int returnCode) {
                // Any nonzero return code ends the chain here and closes the dialog; no further
                // clip is started.
                if (returnCode == 0) {
                    // Only successful cuts are recorded, which keeps tempFiles.size() equal to the
                    // count of finished clips.
                    tempFiles.add(outputFile);

                    if (videoFiles.size() == tempFiles.size()) {
                        // A trailing null entry marks that every clip has been converted
                        tempFiles.add(null);
                        Log.i("testvideoost", tempFiles.toString());

                        // The null entry counts toward this size, so a single clip gives [out0,
                        // null], size 2, and still reaches the merge.
                        if (tempFiles.size() >= 2) {

                            final StringBuilder queryString = new StringBuilder();
                            // -y lets ffmpeg overwrite the output file without asking.
                            queryString.append("-y,");
                            for (File currentFile : tempFiles) {
                                if (currentFile != null) {
                                    // Each real file becomes "-i,path,", and File's string form is
                                    // its path.
                                    queryString.append("-i," + currentFile + ",");
                                }
                            }
                            final String query = queryString.toString();
                            //For excluding the last ,
                            final String[] inputArguments = StringsKt.split(query.substring(0, queryString.toString().length() - 1), new String[]{","}, false, 0).toArray(new String[0]);
                            final String currentTimeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(new Date().getTime());
                            final File tempOutputFile;
                            try {
                                // createTempFile puts a generated part between prefix and suffix,
                                // so each merge gets its own output file.
                                tempOutputFile = File.createTempFile("Video Maker_" + currentTimeStamp + '_', ".mp4", getCacheDir());
                            } catch (final IOException e) {
                                // onResult cannot declare IOException, so it is rethrown
                                // unchecked.
                                throw sneakyThrow(e);
                            }
                            if (!getVideoProcessDialog().isShowing()) {
                                getVideoProcessDialog().show();
                            }

                            //add filter and video quality options
                            int count = 0;
                            final StringBuilder stringBuilder = new StringBuilder();
                            // For each input, timestamps restart at zero and the picture is scaled
                            // to fit 1080x1920 with its aspect kept. It is then centred on a
                            // 1080x1920 canvas with square pixels. Input 0 gives "[0:v]...[v0];".
                            final String filterAppend = "[{i}:v]setpts=PTS-STARTPTS,scale=1080:1920:force_original_aspect_ratio=1,pad=1080:1920:(ow-iw)/2:(oh-ih)/2,setsar=1[v{i}];";

                            // count rises for every entry, null included; only the last entry is
                            // null, so real files get 0 to n-1, matching their -i order.
                            for (File currentFile : tempFiles) {
                                if (currentFile != null) {
                                    stringBuilder.append(filterAppend.replace("{i}", String.valueOf(count)));
                                }
                                ++count;
                            }


                            count = 0;

                            for (final File file : tempFiles) {
                                if (file != null) {
                                    // Each input adds its padded video [vK] and its audio [K:a] to
                                    // the concat list, so every input needs an audio stream.
                                    stringBuilder.append("[v" + count + "][" + count + ":a]");
                                }
                                ++count;
                            }
                            // The null marker is excluded from n. With two clips, tempFiles has
                            // size 3 and the graph reads
                            // "[0:v]...[v0];[1:v]...[v1];[v0][0:a][v1][1:a] concat=n=2:v=1:a=1 [v]
                            // [a]".
                            stringBuilder.append(" concat=n=" + (tempFiles.size() - 1) + ":v=1:a=1 [v] [a]");

                            final String videoQualityFilter = stringBuilder.toString();
                            // The labelled concat outputs are mapped into the file, the ultrafast
                            // preset favours encoding speed over file size, and the output path
                            // comes last.
                            final String[] qualityOptions = new String[]{
                                    "-filter_complex",
                                    videoQualityFilter,
                                    "-map",
                                    "[v]",
                                    "-map",
                                    "[a]",
                                    "-preset",
                                    "ultrafast",
                                    tempOutputFile.getAbsolutePath()
                            };

                            // Inputs go first and the filter options follow, so every -i comes
                            // before the options that refer to its streams and before the output
                            // path.
                            final String[] finalCommand = new String[inputArguments.length + qualityOptions.length];

                            System.arraycopy(inputArguments, 0, finalCommand, 0, inputArguments.length);
                            System.arraycopy(qualityOptions, 0, finalCommand, inputArguments.length, qualityOptions.length);

                            final MergeResultListener mergeResultListener;
                            mergeResultListener = new MergeResultListener(MergeVideoActivity.this, tempOutputFile);
                            final CommandCallback mergeCallback = new CommandCallback(5, mergeResultListener);

                            // Runs without blocking; what follows the merge is left to
                            // MergeResultListener.
                            FFmpeg.executeAsync(finalCommand, mergeCallback);

                        } else {
                            Toast.makeText(MergeVideoActivity.this, R.string.select_two_video, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // The next clip to cut sits at the index equal to the count of finished
                        // cuts.
                        if (videoFiles.size() > tempFiles.size()) {
                            final VideoFile videoFile = videoFiles.get(tempFiles.size());
                            convertAndMerge(tempFiles.size(), videoFile);
                        } else {
                            // Reached only when tempFiles holds more entries than videoFiles.
                            Toast.makeText(MergeVideoActivity.this, R.string.something_went_to_wrong, Toast.LENGTH_SHORT).show();
                        }


                    }


                } else if (getVideoProcessDialog().isShowing()) {
                    // A failed cut only closes the dialog; the files already cut stay in
                    // tempFiles.
                    getVideoProcessDialog().dismiss();
                }
            }
        };
        // Uses the same constructor arguments as the merge callback, with this listener as the
        // target.
        commandCallback = new CommandCallback(5, resultListener);

        // Only the first conversion starts here. Every later step runs from onResult.
        FFmpeg.executeAsync(cmd, commandCallback);


    }

    /**
     * Rethrows a checked exception unchanged without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the checked exception leaves the method
        // unwrapped; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Gets video process dialog.
     *
     * @return the video process dialog
     */
    public final VideoProcessDialog getVideoProcessDialog() {
        return videoProcessDialog;
    }

    /**
     * On destroy.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            // Every item is cast to VideoFile, and any other type would throw; each item's
            // isActive flag is cleared.
            final Iterable<?> items = videoAdapter.items;

            if (items != null) {
                for (final Object item : items) {
                    ((VideoFile) item).isActive = false;
                }
            }
        }
        if (videoAdapter != null) {
            // The flags were changed in place, so the whole list is redrawn.
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On pause.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (videoAdapter != null) {
            // Does the same as onDestroy, clearing isActive on every item when the activity
            // pauses.
            final Iterable<?> items = videoAdapter.items;

            if (items != null) {
                for (final Object item : items) {
                    ((VideoFile) item).isActive = false;
                }
            }
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears isActive on every item when the activity resumes, so every row is redrawn with the
     * flag off.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (videoAdapter != null) {
            final Iterable<?> fileList = videoAdapter.items;

            if (fileList != null) {
                for (final Object item : fileList) {
                    ((VideoFile) item).isActive = false;
                }
            }
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }


}
