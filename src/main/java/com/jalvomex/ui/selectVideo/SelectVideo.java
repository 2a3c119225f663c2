package com.jalvomex.ui.selectVideo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvomex.ui.CommonActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists the device's videos from the media store, newest first. A tap does what the "task" extra
 * that the home screen starts it with asks (see onVideoSelected).
 */
public final class SelectVideo extends CommonActivity {
    public String task;
    public final ArrayList<File> videos = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);
        task = getIntent().getStringExtra("task");
        ArrayList<String> names = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, "date_added DESC");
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
        listView.setOnItemClickListener((parent, view, position, id) -> onVideoSelected(videos.get(position)));
    }

    /**
     * With no task (the screens that start this for a result) the caller gets the video's path as
     * the "path" extra.
     */
    public void onVideoSelected(File video) {
        String path = video.getAbsolutePath();
        switch (String.valueOf(task)) {
            default:
                setResult(RESULT_OK, new Intent().putExtra("path", path));
                finish();
        }
    }
}
