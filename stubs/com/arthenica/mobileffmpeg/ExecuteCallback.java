package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg (served by no registry): the callback of an asynchronous execution,
 * called on the main thread with ffmpeg's return code (0 success, 255 cancelled).
 */
public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
