/*
 * Decodes the first audio track of an opened file into 16-bit PCM values and carries them, with
 * sample rate, channel count and duration, as a Parcelable. The Factory opens a MediaExtractor on
 * a file descriptor and selects the audio track; startDecoding then builds a MediaCodec decoder
 * and runs a feed-and-drain loop on an IO coroutine until the end-of-stream flag comes out. The
 * collected bytes become a WaveFormData that Callback.onReady receives on the main thread. Decoder
 * and extractor are both released when the loop ends, so a Factory serves a single decoding run.
 */
package com.jalvomex.customViews.waveformview

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.FileDescriptor
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class WaveFormData : Parcelable {
    val sampleRate: Int
    val channelCount: Int
    /**
     * Decoded PCM values, read from the byte stream in native byte order.
     */
    var samples: ShortArray /// this holds amplitudes
        private set
    val durationMs: Long

    /**
     * Calls the primary constructor with an empty array, then replaces it. A trailing odd byte is
     * dropped: 1025 bytes give 512 values. Any failure while copying leaves an empty array.
     */
    constructor(sampleRate: Int, channelCount: Int, durationMs: Long, data: ByteArrayOutputStream) : this(sampleRate, channelCount, durationMs, ShortArray(0)) {
        val bytes = data.toByteArray()
        val byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder())
        val shortBuffer = byteBuffer.asShortBuffer()
        samples = try {
            val shortArray = ShortArray(shortBuffer.remaining())
            shortBuffer.get(shortArray)
            shortArray
        }
        catch (e: Exception) {
            ShortArray(0)
        }
    }

    /**
     * Field order here must match createFromParcel: int, int, long, then the boxed sample array.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sampleRate)
        dest.writeInt(channelCount)
        dest.writeLong(durationMs)
        val boxedSamples = samples.toTypedArray()
        dest.writeArray(boxedSamples)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Stores the given array as is; it is not copied.
     */
    constructor(sampleRate: Int, channelCount: Int, durationMs: Long, samples: ShortArray) {
        this.sampleRate = sampleRate
        this.channelCount = channelCount
        this.durationMs = durationMs
        this.samples = samples
    }

    class Factory {
        /**
         * Owned by this factory and released either when construction fails or when a decoding run
         * ends.
         */
        private val extractor = MediaExtractor()
        /**
         * Stays -1 until a track whose MIME contains "audio/" is found.
         */
        private var audioTrackIndex = -1
        var job: Job? = null

        constructor() {}

        @Throws(IOException::class)
        constructor(fd: FileDescriptor) {
            try {
                extractor.setDataSource(fd)
                if (extractor.trackCount == 0) throw IllegalStateException("No track")

                // The first audio track wins: with video at index 0 and audio at 1, index 1 is
                // chosen.
                for (i in 0 until extractor.trackCount) {
                    val format = extractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME).toString()
                    if (mime.contains("audio/")) {
                        audioTrackIndex = i
                        break
                    }
                }
                if (audioTrackIndex == -1) throw IllegalStateException("No audio track")
                // Selecting the track makes readSampleData return only this track's samples.
                extractor.selectTrack(audioTrackIndex)
            } catch (e: Exception) {
                // A factory that cannot be built releases its extractor before the failure goes on.
                extractor.release()
                throw e
            }
        }

        @Throws(IOException::class)
        fun startDecoding(callback: Callback) {
            val format = extractor.getTrackFormat(audioTrackIndex)
            val mime = format.getString(MediaFormat.KEY_MIME).toString()

            // The decoder is chosen by the same MIME as the selected track, and configured with no
            // surface or crypto.
            val decoder = MediaCodec.createDecoderByType(mime)
            decoder.configure(format, null, null, 0)

            // The output format is read here, before start, and later supplies the sample rate and
            // channel count.
            val outputFormat = decoder.outputFormat
            val startTime = System.currentTimeMillis()
            decoder.start()
            // The launched coroutine is kept in job; the loop below runs on the IO dispatcher.
            job = CoroutineScope(Dispatchers.IO).launch {
                var completed = false
                val decodedSamples = ByteArrayOutputStream(512)
                val info = MediaCodec.BufferInfo()
                try {
                    while (completed.not()) {
                        // Polls with a 10 µs timeout, so a busy codec does not block input and
                        // output from alternating.
                        val inputIndex = decoder.dequeueInputBuffer(10)
                        if (inputIndex >= 0) {
                            val inputBuffer = decoder.getInputBuffer(inputIndex) ?: return@launch
                            // A negative size means the track has no more samples; an empty buffer
                            // is then queued with the end-of-stream flag.
                            val sampleSize = extractor.readSampleData(inputBuffer, 0)
                            extractor.advance()
                            decoder.queueInputBuffer(
                                inputIndex, 0,
                                if (sampleSize > 0) sampleSize else 0,
                                extractor.sampleTime,
                                if (sampleSize > 0) 0 else MediaCodec.BUFFER_FLAG_END_OF_STREAM
                            )
                        }
                        try {
                            // Negative indices, such as "try again later" or a format change, are
                            // passed over and the loop repeats.
                            val outIndex = decoder.dequeueOutputBuffer(info, 10)
                            if (outIndex >= 0) {
                                val outputBuffer = decoder.getOutputBuffer(outIndex) ?: return@launch
                                val chunk = ByteArray(outputBuffer.remaining())
                                outputBuffer[chunk]
                                decodedSamples.write(chunk)
                                decoder.releaseOutputBuffer(outIndex, false)
                                // The loop ends only when the decoder emits the end-of-stream flag
                                // on an output buffer.
                                if ((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) completed = true
                            }
                        }
                        catch (ex: OutOfMemoryError) {
                            // Decoding stops: the decoder, with the buffer it holds, is released
                            // below, and no partial waveform is delivered as a whole one.
                            return@launch
                        }

                    }
                    // Reached only when the loop completes normally.
                    decoder.stop()
                } finally {
                    // Released on every exit, also a missing buffer or a codec error.
                    decoder.release()
                    extractor.release()
                }

                // KEY_DURATION is in microseconds, so 3,500,000 becomes 3500 ms.
                val waveFormData: WaveFormData = WaveFormData(
                    outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),  // Sample rate
                    outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT),  // Channels
                    format.getLong(MediaFormat.KEY_DURATION) / 1000,
                    decodedSamples
                )
                // Delivers the result on the main thread, so the callback may touch views.
                withContext(Dispatchers.Main) {
                    callback.onReady(waveFormData)
                }
            }
        }

        /**
         * Receives the finished data once decoding completes.
         */
        interface Callback {
            fun onReady(data: WaveFormData)
        }
    }

    /**
     * Rebuilds an instance by reading fields in the order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<WaveFormData> {
        override fun createFromParcel(parcel: Parcel): WaveFormData {
            val sampleRate = parcel.readInt()
            val channelCount = parcel.readInt()
            val durationMs = parcel.readLong()
            // readArray yields boxed objects, so each one is cast back to Short before the array
            // is rebuilt.
            val data = parcel.readArray(Array<Short>::class.java.classLoader)!!.map { it as Short }
            return WaveFormData(sampleRate, channelCount, durationMs, data.toShortArray())
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<WaveFormData?> {
            return arrayOfNulls(size)
        }
    }
}
