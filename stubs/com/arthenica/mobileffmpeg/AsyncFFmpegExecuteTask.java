package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

/**
 * Stand-in for mobile-ffmpeg's AsyncFFmpegExecuteTask (served by no registry): runs ffmpeg in
 * the background and hands the return code to the callback on the main thread.
 */
public class AsyncFFmpegExecuteTask extends AsyncTask<Void, Void, Integer> {
    private final long executionId;
    private final String[] arguments;
    private final ExecuteCallback callback;

    public AsyncFFmpegExecuteTask(long executionId, String[] arguments, ExecuteCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        return FFmpeg.execute(arguments);
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) {
            callback.apply(executionId, returnCode);
        }
    }
}
