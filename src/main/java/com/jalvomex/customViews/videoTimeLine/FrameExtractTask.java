/*
 * Background task that fills a timeline view with evenly spaced thumbnails of its video, one
 * square frame per frameHeight of view width. It reads view.videoUri and view.frameHeight when it
 * runs and collects the scaled bitmaps keyed 0 to count-1. It then posts them, together with the
 * view, to the main handler inside a FramesReadyRunnable.
 */
package com.jalvomex.customViews.videoTimeLine;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LongSparseArray;

import db.FramesReadyRunnable;
import db.MainHandler;

public final class FrameExtractTask extends TaskRunner.Task {

    public final TimeLineView timeLine;
    public final int width;

    @Override
    public void runTask() {
        TimeLineView view = timeLine;

        try {
            LongSparseArray<Bitmap> newFrames = new LongSparseArray<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(view.getContext(), view.videoUri);

                // METADATA_KEY_DURATION is in milliseconds. Multiplying by 1000 gives the
                // microseconds that getFrameAtTime expects. A missing duration makes parseInt
                // throw.
                long durationInUs = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;

                int frameHeight = view.frameHeight;
                // One square frame per frameHeight pixels, rounded up. Width 1000 and frameHeight
                // 100 give 10 frames, and for a 20 s video the step is 20,000,000 / 10 = 2,000,000
                // us.
                int frameCount = (int) Math.ceil((float) width / frameHeight);
                long timeStepInUs = durationInUs / frameCount;
                for (int i = 0; i < frameCount; i++) {

                    long timeInUs = i * timeStepInUs;
                    // OPTION_CLOSEST_SYNC takes the nearest key frame, so the frame shown can
                    // differ from timeInUs.
                    Bitmap frameBitmap = retriever.getFrameAtTime(timeInUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    try {
                        // If no frame was returned, scaling throws and the null stays in the map.
                        // onDraw skips null entries.
                        frameBitmap = Bitmap.createScaledBitmap(frameBitmap, frameHeight, frameHeight, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    newFrames.put(i, frameBitmap);
                }
            } finally {
                // Released also when opening the source or reading its duration fails.
                retriever.release();
            }
            FramesReadyRunnable frameTask = new FramesReadyRunnable(view, newFrames);
            MainHandler.handler.postDelayed(frameTask, 0L);

        } catch (final Throwable e) {
            // Any failure goes to the default uncaught-exception handler, and then no frames are
            // posted.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public FrameExtractTask(TimeLineView timeLine, int width) {
        super();
        this.timeLine = timeLine;
        this.width = width;
    }
}
