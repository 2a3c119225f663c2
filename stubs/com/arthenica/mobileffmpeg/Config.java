package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg (served by no registry): keeps the console output of the last
 * ffmpeg run.
 */
public final class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile String lastCommandOutput = "";

    /** The output of the last run. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
