/*
 * Builds the home screen, sends the user to per-function screens and runs three FFmpeg jobs
 * itself. onAttach stores the context that later steps read, so onCreateView, the grid handler,
 * onActivityResult and onClick all rely on it being set. onCreateView fills the recent-file list
 * from a download folder and requests storage permission through an observed LiveData. It also
 * binds the function grid, whose click handler starts activities and, for six functions, records
 * taskName. onActivityResult turns the returned URI into a path and, by request code, either opens
 * an editing activity or shows a progress dialog and starts an asynchronous FFmpeg command whose
 * callback gets the dialog, this fragment and the output.
 */
package com.jalvomex.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.Helpers;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardRecyclerBindingBase;
import app.ui.MediaUtils;
import app.ui2.ExtractViewModel;
import app.ui2.ExtractAudioOptionListener;
import app.ui2.ExtractImageOptionListener;
import app.ui2.AudioDialogStopListener;
import app.ui2.ImageDialogStopListener;
import app.ui2.GifDialogStopListener;
import app.ui2.GifConvertOptionListener;
import app.ui2.FragmentPermissionCallback;
import app.ui2.GridSpacingDecoration;
import app.ui2.RecentVideoAdapter;

import callbacks.CommandCallback;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.drawable;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.id;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.layout;
import com.video.editor.trim.video.video.cut.extract.audio.free.R.string;
import com.jalvomex.ui.add_watermark.AddWatermarkActivity;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.edit_video.EditVideoActivity;
import com.jalvomex.ui.merge_video.MergeVideoActivity;
import com.jalvomex.ui.selectVideo.SelectVideo;
import com.jalvomex.ui.split_video.SplitVideoActivity;

import app.constants.AppConstants;

import app.dialogs.VideoProcessDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Home screen with a grid of fourteen functions, a list of recent outputs and two cards. Each
 * function opens SelectVideo with a "task" extra, or for a result (split 103, frames 104), and
 * onActivityResult acts on a returned URI for request codes 100 to 106.
 */
public final class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed as the first argument of the FragmentPermissionCallback that observes the
     * storage-permission result.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Assigned in onCreateView from a provider scoped to this fragment, so a recreated view gets
     * back the same instance.
     */
    public ExtractViewModel viewModel;

    /**
     * Holds the task of the last grid tap among reverse, fast, slow, rotate, crop and compress.
     * Case 100 of onActivityResult forwards it, and throws UninitializedPropertyAccessException if
     * no such tap happened yet.
     */
    public String taskName;

    /**
     * Set in onAttach and null before attachment. onCreateView, the grid handler, onActivityResult
     * and onClick all read it.
     */
    public Context context;
    /**
     * Icon resource ids for the fourteen grid cells, indexed by grid position.
     */
    public final int[] functionIcons;
    /**
     * Entries found in the output folder; the list is created once per fragment and refilled by
     * each onCreateView.
     */
    public final ArrayList<File> recentFiles;


    public HomeFragment() {
        // Order is positional: entry i here, title i in the titles array and case i of
        // onFunctionClick must be the same function. Adding one means changing all three and the
        // array size of 14.
        int[] icons = new int[]{drawable.icon_cut_video, drawable.icon_extract_audio, drawable.icon_add_audio, drawable.icon_merge_video, drawable.icon_reverse_video, drawable.icon_fast_video, drawable.icon_slow_video, drawable.icon_gif, drawable.icon_add_watermark, drawable.icon_rotate, drawable.icon_crop,
                drawable.icon_compress, drawable.icon_split_video, drawable.icon_extract_images};
        this.functionIcons = icons;
        this.recentFiles = new ArrayList();
    }

    @Override
    public final void onAttach(Context context) {
        // Throws NullPointerException for a null context before anything is stored.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        super.onAttach(context);
    }


    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Created before inflation; later calls for this fragment return this same instance.
        this.viewModel = (new ViewModelProvider(this)).get(ExtractViewModel.class);

        // attachToParent is false, so container only supplies layout parameters and the fragment
        // manager adds the returned root.
        CardRecyclerBindingBase binding = ViewDataBinding.inflateInternal(inflater, layout.fragment_home, container, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest ad = new AdRequest(adBuilder);
        // A new ad request is made each time the view is created.
        binding.includedLayout.adView.loadAd(ad);


        // Both cards use this fragment as their listener, and onClick tells them apart by view id.
        binding.videoEditorCard.setOnClickListener(this);
        binding.changeFormatCard.setOnClickListener(this);

        // Path is the external storage root plus "/Download/Video Maker". listFiles returns null
        // when that folder is missing or unreadable, and the recent list is then left empty. The
        // list outlives the view, so a recreated view starts it again.
        String path = (new StringBuffer()).append(Environment.getExternalStorageDirectory().getAbsolutePath()).append("/Download/Video Maker").toString();
        File[] listFiles = (new File(path)).listFiles();
        ArrayList<File> recentList = this.recentFiles;
        recentList.clear();

        if (listFiles != null) {
            // Entries are added in listFiles order, which is not guaranteed to be sorted.
            // Subfolders are included as well as files.
            for (File file : listFiles) {
                String absolutePath = file.getAbsolutePath();

                recentList.add(new File(absolutePath));

            }
        }
        // Fourteen slots filled in functionIcons order. index ends at 14.
        String[] titles = new String[14];
        int index=0;

        // Resources come from the stored context, which onAttach has set because onCreateView
        // follows attachment in the fragment lifecycle.
        titles[index++] = this.context.getResources().getString(string.cut_video);
        titles[index++] = this.context.getResources().getString(string.extract_audio);
        titles[index++] = this.context.getResources().getString(string.add_audio);
        titles[index++] = this.context.getResources().getString(string.merge_video);
        titles[index++] = this.context.getResources().getString(string.reverse_video);
        titles[index++] = this.context.getResources().getString(string.fast_vidoe);
        titles[index++] = this.context.getResources().getString(string.slow);
        titles[index++] = this.context.getResources().getString(string.make_gif);
        titles[index++] = this.context.getResources().getString(string.add_watermark);
        titles[index++] = this.context.getResources().getString(string.rotate);
        titles[index++] = this.context.getResources().getString(string.crop);
        titles[index++] = this.context.getResources().getString(string.compress);
        titles[index++] = this.context.getResources().getString(string.split_video);
        titles[index++] = this.context.getResources().getString(string.extract_images);

        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }

        Context context = this.context;


        Intrinsics.checkNotNull(context);
        // Observed with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        ExtractViewModel.requestStoragePermissions(context).observe(this.getViewLifecycleOwner(), new FragmentPermissionCallback(DEFAULT_CODE, this));

        RecyclerView gridRecycle = binding.gridRecyclerView;
        Intrinsics.checkNotNullExpressionValue(gridRecycle, "binding.homerecycleview");

        RecyclerView recentRecycle = binding.recentRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recentRecycle, "binding.recycleviewRecentVideo");



        GridSpacingDecoration decoration = new GridSpacingDecoration(4, 10);
        gridRecycle.addItemDecoration(decoration);
        // Fourteen functions in 4 columns give three full rows and a fourth row with 2 cells.
        gridRecycle.setLayoutManager(new GridLayoutManager(this.context, 4));



        // position is the index of the tapped cell, 0 to 13, and any other value matches no case
        // and does nothing. Case 3 opens the merge screen directly instead of SelectVideo. Cases
        // 12 and 13 start SelectVideo for a result with no "task" extra, so the choice comes back
        // to onActivityResult under codes 103 and 104.
        FunctionAdapter.OnFunctionClickListener onItemClickHandler = new FunctionAdapter.OnFunctionClickListener() {
            @Override
            public final void onFunctionClick(int position) {
                switch(position) {
                    case 0:
                        // The "task" string is the only extra on the intent and is passed exactly
                        // as written, so a change must be matched wherever the extra is read.
                        Intent cutIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        cutIntent.putExtra("task", "cutvideo");
                        HomeFragment.this.startActivity(cutIntent);
                        break;
                    case 1:
                        Intent extractIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        extractIntent.putExtra("task", "extractaudio");
                        HomeFragment.this.startActivity(extractIntent);
                        break;
                    case 2:
                        Intent addAudioIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        addAudioIntent.putExtra("task", "addaudio");
                        HomeFragment.this.startActivity(addAudioIntent);
                        break;
                    case 3:
                        Intent mergeIntent = new Intent(HomeFragment.this.context, MergeVideoActivity.class);
                        HomeFragment.this.startActivity(mergeIntent);
                        break;
                    case 4:
                        Intent reverseIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        reverseIntent.putExtra("task", "reversevidieo");
                        HomeFragment.this.startActivity(reverseIntent);
                        // Kept on the fragment for case 100 of onActivityResult, which sends it on
                        // as the "task" extra; after this tap that value is "reversevidieo".
                        HomeFragment.this.taskName = "reversevidieo";
                        break;
                    case 5:
                        Intent fastIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        fastIntent.putExtra("task", "fastvideo");
                        HomeFragment.this.startActivity(fastIntent);
                        HomeFragment.this.taskName = "fastvideo";
                        break;
                    case 6:
                        Intent slowIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        slowIntent.putExtra("task", "slow");
                        HomeFragment.this.startActivity(slowIntent);
                        HomeFragment.this.taskName = "slow";
                        break;
                    case 7:
                        Intent gifIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        gifIntent.putExtra("task", "makgif");
                        HomeFragment.this.startActivity(gifIntent);
                        break;
                    case 8:
                        Intent watermarkIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        watermarkIntent.putExtra("task", "addwatermark");
                        HomeFragment.this.startActivity(watermarkIntent);
                        break;
                    case 9:
                        Intent rotateIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        rotateIntent.putExtra("task", "rotate");
                        HomeFragment.this.startActivity(rotateIntent);
                        HomeFragment.this.taskName = "rotate";
                        break;
                    case 10:
                        Intent cropIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        cropIntent.putExtra("task", "cropvideo");
                        HomeFragment.this.startActivity(cropIntent);
                        HomeFragment.this.taskName = "cropvideo";
                        break;
                    case 11:
                        Intent compressIntent = new Intent(HomeFragment.this.context, SelectVideo.class);
                        compressIntent.putExtra("task", "Compress");
                        HomeFragment.this.startActivity(compressIntent);
                        HomeFragment.this.taskName = "Compress";
                        break;
                    case 12:
                        // Code 103 returns to the case that opens SplitVideoActivity with the
                        // chosen path.
                        HomeFragment.this.startActivityForResult(new Intent(HomeFragment.this.context, SelectVideo.class), 103);
                        break;
                    case 13:
                        // Code 104 returns to the frame-extraction case; as the last case it needs
                        // no break.
                        HomeFragment.this.startActivityForResult(new Intent(HomeFragment.this.context, SelectVideo.class), 104);
                }

            }
        };

        Context adapterContext = this.context;

        Intrinsics.checkNotNull(adapterContext);
        // Icons and titles are parallel arrays of 14, so a change in the order of one labels a
        // cell with another function's title.
        gridRecycle.setAdapter(new FunctionAdapter(this.functionIcons, titles, onItemClickHandler, adapterContext));
        // Logs the recent-file count for debugging.
        Log.d("homelistSize::", String.valueOf(this.recentFiles.size()));

        // Horizontal and not reversed, so files appear left to right in list order.
        recentRecycle.setLayoutManager(new LinearLayoutManager(recentRecycle.getContext(), LinearLayoutManager.HORIZONTAL, false));
        Context recentContext = recentRecycle.getContext();
        Intrinsics.checkNotNullExpressionValue(recentContext, "context");
        // The adapter receives the recentFiles list filled above.
        recentRecycle.setAdapter(new RecentVideoAdapter(recentContext, this.recentFiles));


        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The whole body sits inside the try so rethrow can carry the IOException that
        // createTempFile may throw in case 105 out of a method that declares none.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled or failed results do nothing.
            if (resultCode == Activity.RESULT_OK) {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                Uri uri;

                if (data != null) {
                    uri = data.getData();
                } else {
                    uri = null;
                }
                // A RESULT_OK with no Intent, or with no data URI, leaves uri null; this check
                // then throws NullPointerException, which the catch rethrows.
                Intrinsics.checkNotNull(uri);

                // Converts the content URI into a file-system path, and null or empty results are
                // handled below.
                String filePath = MediaUtils.getFilePathFromUri(context, uri);

                // The toast shows the path before it is checked.
                Toast.makeText(this.context, filePath, Toast.LENGTH_SHORT).show();
                // A null or empty path ends handling after the toast, for every request code.
                if (filePath != null && filePath.length() != 0) {
                    switch (requestCode) {
                        // Needs taskName from an earlier grid tap; after tapping Rotate at
                        // position 9, for example, EditVideoActivity receives task "rotate".
                        case 100: {
                            Intent intent = new Intent(this.context, EditVideoActivity.class);
                            intent.putExtra("fileUri", filePath);
                            String task = this.taskName;
                            if (task == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskName");
                                throw null;
                            }
                            intent.putExtra("task", task);
                            this.startActivity(intent);
                            break;
                        }
                        case 101: {
                            Intent intent = new Intent(this.context, AddWatermarkActivity.class);
                            intent.putExtra("fileUri", filePath);
                            this.startActivity(intent);
                            break;
                        }
                        case 102: {
                            Log.d("GIFCON", filePath.toString());
                            Context cacheContext = this.context;
                            // A null context gives a null cacheDir and a bare relative file name,
                            // but the check on dialogContext below then throws before any command
                            // runs.
                            File cacheDir = cacheContext != null ? cacheContext.getCacheDir() : null;
                            Locale locale = AppConstants.DATE_LOCALE;
                            String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale).format(Long.valueOf(new Date().getTime()));
                            Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                            // The name is "Video Maker_" plus the formatted stamp plus "_.gif", so
                            // two runs whose stamps format the same target the same file.
                            String fileName = "Video Maker_" + timeStamp + "_.gif";
                            File outputFile = new File(cacheDir, fileName);

                            Context dialogContext = this.context;
                            Intrinsics.checkNotNull(dialogContext);
                            GifDialogStopListener stopListener = new GifDialogStopListener();
                            VideoProcessDialog dialog = new VideoProcessDialog(dialogContext, stopListener);
                            // The dialog is shown before the command starts. executeAsync returns
                            // at once, and the callback, given the dialog, this fragment and the
                            // output file, handles the end of the run.
                            dialog.show();
                            String absolutePath = outputFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "fileNew.absolutePath");
                            // Helpers.gifCommand builds the FFmpeg argument array from the input
                            // path and the output path.
                            String[] command = Helpers.gifCommand(filePath, absolutePath);
                            GifConvertOptionListener callback = new GifConvertOptionListener(dialog, this, outputFile);

                            CommandCallback commandCallback = new CommandCallback(5, callback);
                            FFmpeg.executeAsync(command, commandCallback);
                            break;
                        }
                        case 103: {
                            Intent intent = new Intent(this.context, SplitVideoActivity.class);
                            intent.putExtra("fileUri", filePath);
                            this.startActivity(intent);
                            break;
                        }
                        case 104: {
                            Context cacheContext = this.context;
                            File cacheDir = cacheContext != null ? cacheContext.getCacheDir() : null;
                            Locale locale = AppConstants.DATE_LOCALE;
                            String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale).format(Long.valueOf(new Date().getTime()));
                            Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                            String folderName = "Video Maker_".concat(timeStamp);
                            File outputFile = new File(cacheDir, folderName);
                            // An existing folder with the same stamp is reused, and frames from a
                            // second run overwrite files with the same numbers.
                            if (!outputFile.exists()) {
                                outputFile.mkdir();
                            }

                            Context dialogContext = this.context;
                            Intrinsics.checkNotNull(dialogContext);
                            ImageDialogStopListener stopListener = new ImageDialogStopListener();
                            VideoProcessDialog dialog = new VideoProcessDialog(dialogContext, stopListener);
                            dialog.show();
                            String absolutePath = outputFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "fileNew.absolutePath");
                            // In the command below, the doubled backslash in Java source becomes
                            // one backslash, which escapes the comma inside the filter for FFmpeg.
                            // select keeps frames 0, 20, 40 and so on, -vsync vfr writes only
                            // those, and %d numbers them from 1, so a 100-frame video yields 1.jpg
                            // to 5.jpg. -q:v 2 is a high JPEG quality on FFmpeg's scale of 2 to
                            // 31, where lower is better.
                            Intrinsics.checkNotNullParameter(filePath, "videoFiles");
                            // Saves every 20th frame as a numbered JPEG in the output folder
                            String[] command = {"-i", filePath, "-vf", "select=not(mod(n\\,20))", "-vsync", "vfr", "-q:v", "2",
                                    absolutePath.concat("/%d.jpg")};
                            // This callback gets the output folder instead of a single file.
                            ExtractImageOptionListener callback = new ExtractImageOptionListener(dialog, this, outputFile);

                            CommandCallback commandCallback = new CommandCallback(5, callback);
                            FFmpeg.executeAsync(command, commandCallback);
                            break;
                        }
                        case 105: {
                            Locale locale = AppConstants.DATE_LOCALE;
                            String timeStamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale).format(Long.valueOf(new Date().getTime()));
                            Intrinsics.checkNotNullExpressionValue(timeStamp, "inputFormat.format(Date().time)");
                            String prefix = "Video Maker_" + timeStamp + "_";
                            Context cacheContext = this.context;
                            // createTempFile puts a random number between prefix and ".mp3" and
                            // creates the empty file at once, so two runs with the same stamp get
                            // distinct files, unlike cases 102 and 104. A null directory means the
                            // system temp directory, and an IOException here is carried out by
                            // rethrow.
                            File outputFile = File.createTempFile(prefix, ".mp3", cacheContext != null ? cacheContext.getCacheDir() : null);

                            Context dialogContext = this.context;
                            Intrinsics.checkNotNull(dialogContext);
                            AudioDialogStopListener stopListener = new AudioDialogStopListener();
                            VideoProcessDialog dialog = new VideoProcessDialog(dialogContext, stopListener);
                            dialog.show();
                            String absolutePath = outputFile.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "fileNew.absolutePath");
                            // Helpers.extractAudioCommand builds the argument array from the
                            // chosen video path and the .mp3 path.
                            String[] command = Helpers.extractAudioCommand(filePath, absolutePath);
                            ExtractAudioOptionListener callback = new ExtractAudioOptionListener(dialog, this, outputFile);
                            CommandCallback commandCallback = new CommandCallback(5, callback);
                            FFmpeg.executeAsync(command, commandCallback);
                            break;
                        }
                        case 106: {
                            // The chosen path is handed to AudioVideoMergeActivity as "fileUri".
                            Intent intentAv = new Intent(this.context, AudioVideoMergeActivity.class);
                            intentAv.putExtra("fileUri", filePath);
                            this.startActivity(intentAv);
                            break;
                        }
                        default:
                            // Request codes outside 100 to 106 are ignored.
                            break;
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow hands back the same Throwable, so callers see the original exception type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onClick(View v) {
        // A null view gives a null id, and neither branch runs.
        Integer viewId = v != null ? v.getId() : null;
        // Comparing the Integer with an int unboxes it, so this compares values.
        if (viewId != null && viewId == id.cv_main_video_editor) {
            Intent intent = new Intent(this.context, SelectVideo.class);
            intent.putExtra("task", "allFunction");
            this.startActivity(intent);
        } else {
            // Any other id falls through with no action.
            if (viewId != null && viewId == id.cv_main_change_formate) {
                Intent intent = new Intent(this.context, SelectVideo.class);
                intent.putExtra("task", "changeformate");
                this.startActivity(intent);
            }

        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable, checked or not, is thrown unchanged. The caller writes throw
        // rethrow(...) only so the compiler sees that the statement never completes normally.
        throw (T) thrown;
    }
}
