package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg (served by no registry): keeps the console output of the last
 * ffmpeg run.
 */
public final class Config {
    static volatile String lastCommandOutput = "";

    /** The output of the last run (the code calls it by its shortened name). */
    public static String b() {
        return lastCommandOutput;
    }
}
