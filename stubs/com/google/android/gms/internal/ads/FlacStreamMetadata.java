// Stand-in for ExoPlayer's FlacStreamMetadata as the ads SDK bundles it (not served): only its
// SeekTable, the sample numbers and byte offsets of a FLAC stream's seek points.
package com.google.android.gms.internal.ads;

public class FlacStreamMetadata {
    public static class SeekTable {
        public final long[] pointSampleNumbers;
        public final long[] pointOffsets;

        public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
            this.pointSampleNumbers = pointSampleNumbers;
            this.pointOffsets = pointOffsets;
        }
    }
}
