/*
 * Checks that ThrowableSuppressor attaches the later exception to the cause's suppressed list and
 * rejects null with NullPointerException, and that createStrategy returns a generator whose
 * nextInt(10) stays within 0 to 9.
 */
package exceptions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrowableSuppressorTest {

    @Test
    public void addsTheSuppressedExceptionAndGivesAWorkingRandom() {
        ThrowableSuppressor suppressor = new ThrowableSuppressor();
        Exception cause = new Exception("cause");
        Exception later = new IllegalStateException("later");
        suppressor.addSuppressed(cause, later);
        assertArrayEquals(new Throwable[] {later}, cause.getSuppressed());
        // Throwable.addSuppressed itself throws NullPointerException for a null argument.
        assertThrows(NullPointerException.class, () -> suppressor.addSuppressed(cause, null));
        int n = suppressor.createStrategy().nextInt(10);
        assertTrue(n >= 0 && n < 10);
    }
}
