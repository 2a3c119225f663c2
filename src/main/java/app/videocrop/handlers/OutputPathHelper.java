package app.videocrop.handlers;

import android.os.Environment;

import app.constants.AppConstants;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class OutputPathHelper {

    /**
     * Returns the path of a new "Video Maker_<yyyyMMdd_HHmmss><digit>.mp4" inside Downloads/Video
     * Maker, creating that folder first if it is missing.
     */
    public static String prepareOutputFile() {
        Locale locale = AppConstants.DATE_LOCALE;
        // The timestamp only resolves to the second, so two calls in the same second share a base
        // name; the random digit separates them.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(AppConstants.DATE_PATTERN, locale);
        String timestamp = simpleDateFormat.format(new Date(new Date().getTime()));
        String targetFileNameWithExtension = "Video Maker_" + timestamp + ".mp4";
        String outputDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Video Maker";
        File outputDir = new File(outputDirectoryPath).getAbsoluteFile();
        if (!outputDir.isDirectory()) {
            outputDir.mkdirs();
        }
        // Only files with the same timestamped base and the .mp4 extension are listed, since only
        // those can clash. A folder that cannot be read lists none.
        String[] storedNames = outputDir.list(new PrefixSuffixFilter(targetFileNameWithExtension));
        List<String> storedFiles = storedNames != null ? Arrays.asList(storedNames) : new ArrayList<>();
        // Append a random digit to the base name until it does not clash with an existing file
        String fileName;
        do {
            // Only ten candidates exist per second (digits 0-9), for example "Video
            // Maker_<stamp>7.mp4".
            int randomInt = new Random().nextInt(10);
            String targetSubstringTimestamp = targetFileNameWithExtension.substring(0, targetFileNameWithExtension.lastIndexOf("."));
            StringBuilder targetStringBuilder = new StringBuilder(targetSubstringTimestamp);
            String randomSubstring = String.format("%d", randomInt);
            targetStringBuilder.append(randomSubstring);
            String extensionSubstring = targetFileNameWithExtension.substring(targetFileNameWithExtension.lastIndexOf("."));
            targetStringBuilder.append(extensionSubstring);
            fileName = targetStringBuilder.toString();
        } while (storedFiles.contains(fileName));

        String downloadsPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        return new File(downloadsPath + "/Video Maker", fileName).getPath();
    }


    /**
     * Accepts names that start with the target's base and end with its extension, so "<base>3.mp4"
     * matches "<base>.mp4". The given name must contain a dot, or substring throws.
     */
    public static final class PrefixSuffixFilter implements FilenameFilter {
        public final String fileName;

        public PrefixSuffixFilter(String fileName) {
            this.fileName = fileName;
        }

        @Override
        public final boolean accept(File dir, String filename) {
            return (filename != null && filename.startsWith(fileName.substring(0, fileName.lastIndexOf(".")))
                    && filename.endsWith(fileName.substring(fileName.lastIndexOf("."))));
        }
    }


}
