// Stand-in for the seek table of a FLAC stream that the ads SDK bundles (not served): sample
// numbers and byte offsets of its seek points.
package r5;

public class i1_2 {
    public final long[] a;
    public final int b;
    public final long[] c;

    public i1_2(long[] sampleNumbers, int kind, long[] offsets) {
        a = sampleNumbers;
        b = kind;
        c = offsets;
    }
}
