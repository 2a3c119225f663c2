package com.jalvomex.customViews.waveformview

import android.content.Context
import android.widget.Toast
import com.video.editor.trim.video.video.cut.extract.audio.free.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

class LoadIntoJob(private val player: AudioPlayerController, private val context: Context) {
    suspend fun load() {
        try {
            val input = FileInputStream(File(player.path))
            // Building the Factory opens the extractor and scans its tracks, so it runs on the IO
            // dispatcher. The stream is closed after it, built or not: the extractor keeps its own
            // copy of the descriptor.
            val factory = input.use { withContext(Dispatchers.IO) { WaveFormData.Factory(input.fd) } }
            try {
                player.factory = factory
                val pending = player.pendingLoad
                // The factory is stored either way, but decoding starts only when a pending load
                // exists and is still active.
                if (pending != null && pending.isActive) {
                    try {
                        val storedFactory = player.factory
                        if (storedFactory != null) {
                            storedFactory.startDecoding(player.callback)
                        }
                    }
                    catch (e: OutOfMemoryError) {
                        Toast.makeText(context,
                            context.getString(R.string.memory_issue),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
            catch (e: Exception) {
                return
            }
        }
        catch (e: Exception) {
            // A file that can't be opened or has no audio track ends the load silently, and
            // player.factory is left unchanged.
            return
        }
    }
}
