// Stand-in for the byte reader that the ads SDK bundles (not served): a byte array read big-endian
// from position b.
package com.google.android.gms.internal.ads;

public class ih1 {
    public final byte[] a;
    public int b;

    public ih1(byte[] data) {
        a = data;
    }

    // Skips count bytes.
    public void f(int count) {
        b += count;
    }

    // Reads an unsigned 24-bit number.
    public int m() {
        return (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    // Reads a signed 64-bit number.
    public long r() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (a[b++] & 0xFF);
        }
        return value;
    }
}
