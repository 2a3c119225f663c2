// Stand-in for the name under which Bytes reaches Tink's hex encoder: hands on to Tink's Hex.
package util;

import com.google.crypto.tink.subtle.Hex;

public final class HexUtils {
    private HexUtils() {
    }

    public static String toHex(byte[] bytes) {
        return Hex.encode(bytes);
    }
}
