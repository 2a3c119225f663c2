// Stand-in for ExoPlayer's ParsableByteArray as the ads SDK bundles it (not served): a byte array
// read big-endian from position.
package com.google.android.gms.internal.ads;

public class ParsableByteArray {
    public final byte[] data;
    public int position;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }

    // Skips count bytes.
    public void skipBytes(int count) {
        position += count;
    }

    // Reads an unsigned 24-bit number.
    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    // Reads a signed 64-bit number.
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | (data[position++] & 0xFF);
        }
        return value;
    }
}
