package model;

import java.io.File;

/**
 * One clip of the merge list: its file and duration, the range chosen on its bar in milliseconds,
 * and the same range as "HH:mm:ss" for ffmpeg's -ss and -to.
 */
public final class VideoFile {
    public File file;
    public long duration;
    public float rangeStart;
    public float rangeEnd;
    public String cutStart;
    public String cutEnd;
    public boolean isActive;
    public boolean selected;
}
