package bytes;

import com.google.crypto.tink.subtle.Hex;

import java.util.Arrays;

/**
 * A representation of a sequence of bytes. Unlike {@code byte[]} instances, {@link Bytes} has a useful
 * {@code toString()}, and has an {@code equals()} method that returns {@code true} if (and only if) two
 * instances represent equal byte sequences.
 */
public final class Bytes {
  public final byte[] data;

  // Copies the first {@code size} bytes of the given array
  public Bytes(byte[] data, int size) {
    // Always a fresh copy of exactly size bytes, so later changes to the caller's array do not
    // show here. A negative size throws at allocation, and a size beyond the source length throws
    // in the copy.
    this.data = new byte[size];
    System.arraycopy(data, 0, this.data, 0, size);
  }

  /**
   * Wraps the specified byte array. Will throw a {@link NullPointerException} if the provided byte
   * array is {@code null}.
   */
  public static Bytes wrap(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new Bytes(data, data.length);
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof Bytes)) {
      return false;
    }
    byte[] otherData = ((Bytes) other).data;
    // Equal byte contents mean equal instances, which keeps this consistent with the
    // Arrays.hashCode below.
    return Arrays.equals(otherData, data);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public final String toString() {
    return "Bytes(" + Hex.encode(data) + ")";
  }
}
