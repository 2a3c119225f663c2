/*
 * Checks that Bytes.wrap copies its array, compares and hashes by content, prints as lowercase hex
 * and rejects null.
 */
package bytes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BytesTest {

    @Test
    public void equalContentIsEqualAndPrintsAsHex() {
        byte[] data = {0x0a, (byte) 0xff, 0x00};
        Bytes wrapped = Bytes.wrap(data);
        // The bytes are copied, so a later change to the array does not show.
        data[0] = 1;
        assertEquals(Bytes.wrap(new byte[] {0x0a, (byte) 0xff, 0x00}), wrapped);
        assertEquals(Bytes.wrap(new byte[] {0x0a, (byte) 0xff, 0x00}).hashCode(), wrapped.hashCode());
        // data now starts with 1, so a wrapper made from it differs.
        assertNotEquals(Bytes.wrap(data), wrapped);
        assertNotEquals(new Bytes(new byte[] {0x0a, (byte) 0xff, 0x00}, 2), wrapped);
        // Two hex digits per byte: 0x0a, 0xff and 0x00 print as 0aff00.
        assertEquals("Bytes(0aff00)", wrapped.toString());
        assertThrows(NullPointerException.class, () -> Bytes.wrap(null));
    }
}
