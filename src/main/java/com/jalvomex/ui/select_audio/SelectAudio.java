/*
 * Reads path and display name from one media-store query into two lists filled in step, so a row's
 * position picks the path of the name that row shows. The result carries only the path string.
 */
package com.jalvomex.ui.select_audio;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvomex.ui.CommonActivity;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.util.ArrayList;

/**
 * The audio picker of the merge screen: lists the device's audio files, newest first, and returns
 * the tapped one's path as the "path" extra.
 */
public final class SelectAudio extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_audio);
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        // try-with-resources closes the cursor and accepts a null one; the loop's null check then
        // leaves both lists empty.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME}, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
                names.add(cursor.getString(1));
            }
        }
        ListView list = findViewById(R.id.lv_select_audio);
        // With a text view id, ArrayAdapter writes each name into tv_merge_audio_title inside the
        // row layout instead of treating the whole row as a TextView.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.row_merge_audio, R.id.tv_merge_audio_title, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("path", paths.get(position)));
            finish();
        });
    }
}
