/*
 * Checks that the AES-CMAC and HMAC guards construct normally by default but throw
 * GeneralSecurityException once Tink is FIPS-restricted.
 */
package app.crypto.fips;

import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

import org.junit.Test;

public class FipsGuardTest {

    @Test
    public void prfKeysAreRefusedOnlyInFipsModeWithoutBoringCrypto() throws Exception {
        new AesCmacFipsGuard();
        new HmacFipsGuard();
        TinkFipsUtil.setFipsRestricted();
        try {
            assertThrows(GeneralSecurityException.class, AesCmacFipsGuard::new);
            assertThrows(GeneralSecurityException.class, HmacFipsGuard::new);
        } finally {
            // Reset in finally so the static FIPS flag does not leak into other tests, even when
            // an assertion fails.
            TinkFipsUtil.unsetFipsRestricted();
        }
    }
}
