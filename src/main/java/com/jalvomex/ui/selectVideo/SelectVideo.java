/*
 * Builds the picker from one media-store query whose order fixes the list positions.
 * onVideoSelected then branches on task. Screen tasks forward the path under the extra key their
 * target reads. The two conversion tasks start an asynchronous ffmpeg job whose CommandCallback is
 * given a choice listener holding the dialog, this activity and the output file. Any other value
 * returns the path to the caller.
 */
package com.jalvomex.ui.selectVideo;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.Helpers;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.jalvomex.ui.CommonActivity;
import com.jalvomex.ui.add_watermark.AddWatermarkActivity;
import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.audio_video_merge.AudioVideoMergeActivity;
import com.jalvomex.ui.change_formate.ChangeFormate;
import com.jalvomex.ui.compress.VideoCompress;
import com.jalvomex.ui.edit_video.EditVideoActivity;
import com.jalvomex.ui.videocrop.VideoCropActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.constants.AppConstants;
import app.dialogs.VideoProcessDialog;
import app.selectvideo.ConvertChoiceListener;
import app.selectvideo.ConvertDialogStopListener;
import app.selectvideo.ExtractChoiceListener;
import app.selectvideo.ExtractDialogStopListener;
import callbacks.CommandCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Lists the device's videos from the media store, newest first. A tap does what the "task" extra
 * that the home screen starts it with asks (see onVideoSelected).
 */
public final class SelectVideo extends CommonActivity {
    /**
     * Null when the activity is started without the extra; onVideoSelected then takes its default
     * branch.
     */
    public String task;
    public final ArrayList<File> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);
        task = getIntent().getStringExtra("task");
        ArrayList<String> names = new ArrayList<>();
        // Reads only the _data column, the file path; date_added DESC puts the newest additions
        // first.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, "date_added DESC");
        // query can return null, and the list then stays empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                File video = new File(cursor.getString(0));
                videos.add(video);
                names.add(video.getName());
            }
            cursor.close();
        }
        ListView listView = findViewById(R.id.lv_select_video);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.row_select_video, names));
        // videos and names are filled in the same loop, so a row's position indexes videos
        // directly.
        listView.setOnItemClickListener((parent, view, position, id) -> onVideoSelected(videos.get(position)));
    }

    /**
     * Opens the task's screen with the video, or runs the task's ffmpeg job (GIF, mp3) into the
     * cache with the process dialog and hands the result on through app/selectvideo's listeners.
     * With no task the caller gets the video's path as the "path" extra and its file uri as data.
     */
    public void onVideoSelected(File video) {
        String path = video.getAbsolutePath();
        // Formatted once per tap; only the two ffmpeg branches use it, to name their cache files.
        String stamp = new SimpleDateFormat(AppConstants.DATE_PATTERN, AppConstants.DATE_LOCALE).format(new Date());
        // String.valueOf turns a null task into "null", which no case matches. A missing extra
        // therefore reaches default instead of making the string switch throw.
        switch (String.valueOf(task)) {
            // These five tasks share one screen and pass task on with the path, so that screen is
            // told which operation was picked.
            case "cutvideo":
            case "reversevidieo":
            case "fastvideo":
            case "slow":
            case "rotate":
                startActivity(new Intent(this, EditVideoActivity.class).putExtra("fileUri", path).putExtra("task", task));
                break;
            case "addwatermark":
                startActivity(new Intent(this, AddWatermarkActivity.class).putExtra("fileUri", path));
                break;
            case "addaudio":
                startActivity(new Intent(this, AudioVideoMergeActivity.class).putExtra("fileUri", path));
                break;
            case "allFunction":
                startActivity(new Intent(this, All_functionActivity.class).putExtra("fileUri", path));
                break;
            // These three screens read the path from "videoPath", not "fileUri"; each key must
            // match what its target reads.
            case "cropvideo":
                startActivity(new Intent(this, VideoCropActivity.class).putExtra("videoPath", path));
                break;
            case "changeformate":
                startActivity(new Intent(this, ChangeFormate.class).putExtra("videoPath", path));
                break;
            case "Compress":
                startActivity(new Intent(this, VideoCompress.class).putExtra("videoPath", path));
                break;
            case "makgif": {
                // Names the output after the stamp in the app's cache dir, e.g. "Video
                // Maker_<stamp>_.gif".
                File gif = new File(getCacheDir(), "Video Maker_" + stamp + "_.gif");
                VideoProcessDialog dialog = new VideoProcessDialog(this, new ConvertDialogStopListener());
                dialog.show();
                // executeAsync returns at once with the dialog already showing; the job's end goes
                // through CommandCallback to ConvertChoiceListener.
                FFmpeg.executeAsync(Helpers.gifCommand(path, gif.getAbsolutePath()),
                        new CommandCallback(5, new ConvertChoiceListener(dialog, this, gif)));
                break;
            }
            case "extractaudio": {
                // The same flow as the GIF branch, with the extraction command, an .mp3 name and
                // the Extract listeners.
                File mp3 = new File(getCacheDir(), "Video Maker_" + stamp + "_.mp3");
                VideoProcessDialog dialog = new VideoProcessDialog(this, new ExtractDialogStopListener());
                dialog.show();
                FFmpeg.executeAsync(Helpers.extractAudioCommand(path, mp3.getAbsolutePath()),
                        new CommandCallback(5, new ExtractChoiceListener(dialog, this, mp3)));
                break;
            }
            default:
                setResult(RESULT_OK, new Intent().putExtra("path", path).setData(Uri.fromFile(video)));
                finish();
        }
    }
}
