package com.arthenica.mobileffmpeg;

/**
 * Stand-in for mobile-ffmpeg (served by no registry): keeps the console output of the last
 * ffmpeg run.
 */
public final class Config {
    static volatile String lastCommandOutput = "";

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
