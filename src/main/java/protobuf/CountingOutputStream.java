package protobuf;

import java.io.OutputStream;

/**
 * Discards every byte and keeps only a running total, so an encoding can be measured before it is
 * written.
 */
public final class CountingOutputStream extends OutputStream {
    public long count = 0L;

    @Override
    public final void write(int i) {
        this.count++;
    }

    @Override
    public final void write(byte[] bArr) {
        this.count += (long) bArr.length;
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        // The i + i2 < 0 check catches int overflow of the end offset.
        if (i < 0 || i > bArr.length || i2 < 0 || (i + i2) > bArr.length || i + i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) i2;
    }
}
