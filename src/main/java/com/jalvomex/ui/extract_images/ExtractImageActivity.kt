/*
 * Shows the entries of the folder named by the "filePath" extra as a three-column grid of
 * checkable items and saves the checked ones. onCreate turns each entry into a FileModel carrying
 * the isVideo extra and hands the list to ExtractImageAdapter, whose check callback keeps the save
 * menu item's visibility and count in step. Choosing save copies every checked file, in the
 * background on Android Q and later or directly on older versions, then closes the screen.
 */
package com.jalvomex.ui.extract_images

import app.adapter.ExtractImageAdapter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.AdRequest
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import com.jalvomex.models.FileModel
import com.jalvomex.ui.CommonActivity
import app.constants.AppConstants
import app.databinding.ExtractImageBaseBinding
import app.ui2.GridSpacingDecoration as GridSpacingItemDecoration
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ui.MediaUtils
import app.ui2.ExtractViewModel

class ExtractImageActivity(
     ) : CommonActivity() {

    private lateinit var extractImageAdapter: ExtractImageAdapter
    /**
     * Assigned in onCreateOptionsMenu; the check callback uses it, so a check must come after the
     * menu is created.
     */
    private lateinit var saveMenu: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val binding = ExtractImageBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

            ViewModelProvider(this)[ExtractViewModel::class.java]

        val adRequest = AdRequest.Builder().build()
        binding.adView.root.loadAd(adRequest)

        val videoPath = intent.getStringExtra("filePath")
        val isVideo = intent.getBooleanExtra("isVideo",false)
        // A missing extra turns into the path "null" through the string template, which normally
        // does not exist and leaves the grid empty.
        val folder = File("$videoPath")

        val extractImageList = ArrayList<FileModel>()
        if (folder.exists()) {
                // listFiles returns null when the path is not a directory or cannot be read, and
                // it guarantees no order.
                val files: Array<File>? = folder.listFiles()
                if (files != null) {
                    for (file in files) {
                        // Every entry, subfolders included, becomes an item.
                        extractImageList.add(FileModel(file , isVideo, null))

                    }
                }


        }


        extractImageAdapter = ExtractImageAdapter(this ,extractImageList, object : ExtractImageAdapter.OnItemCheckedListener {
            override fun onItemChecked(item: FileModel) {

                // All items are recounted on each change: with two checked the menu shows "2 "
                // followed by the save string, and with none it is hidden.
                val itemCount = extractImageAdapter.items.filter { it.isChecked == true }.size
                if (itemCount > 0) {
                    saveMenu.isVisible = true
                    saveMenu.title = "$itemCount ${resources.getString(R.string.save)}"
                } else {
                    saveMenu.isVisible = false
                }
            }
        })
        val rvColumnsCount = 3

        val gridLayoutManager = GridLayoutManager(this, rvColumnsCount)
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpacingItemDecoration(rvColumnsCount, 30, true))
            adapter = extractImageAdapter
        }


    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // The !! throws if the menu is null or has no action_save item.
        saveMenu = menu?.findItem(R.id.action_save)!!
        saveMenu.isVisible = false
        menu.findItem(R.id.action_right)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Each checked item is saved separately inside the loop.
        if (item.itemId == R.id.action_save) {
            for (image in extractImageAdapter.items) {
                if (image.isChecked == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The copy runs in GlobalScope, so it is not cancelled when the activity
                        // finishes.
                        GlobalScope.launch {
                            MediaUtils.copyToPublicDirectory(this@ExtractImageActivity, image.file!!, AppConstants.SAVE_FOLDER)
                        }
                        // This handler already runs on the main thread, so finish is requested at
                        // once while the copy may still be running.
                        runOnUiThread {
                            finish()
                        }
                    } else {
                        // On older versions the copy happens here on the main thread, with one
                        // toast per saved file.
                        MediaUtils.saveVideoCopy(this@ExtractImageActivity, image.file!!)
                        MediaUtils.showToast(this@ExtractImageActivity, resources.getString(R.string.video_saved))
                    }
                }
            }
            finish()

        }
        // Returns false whether or not the save was handled.
        return false
    }
}
