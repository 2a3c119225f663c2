/*
 * An output sink that throws the bytes away and only totals how many would have been written;
 * ProtobufWriter uses it to size a nested message before writing it.
 */
package protobuf;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * Running total, a long so that large sizes do not overflow an int.
     */
    public long count = 0L;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] b) {
        // This form does no bounds check and adds the whole array length.
        this.count += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The off + len < 0 check catches int overflow of the end offset.
        if (off < 0 || off > b.length || len < 0 || (off + len) > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
