package app.crypto.fips;

import e9.e_2;

import java.security.GeneralSecurityException;

/**
 * Compatibility check for AES-CMAC in FIPS-mode: construction fails unless
 * {@code ALGORITHM_NOT_FIPS.i()} holds.
 */
public final class AesCmacFipsGuard implements e_2 {
  public AesCmacFipsGuard() throws GeneralSecurityException {
    // The throw aborts construction, so no instance exists when the check fails.
    if (!a9.a_2.a_3.ALGORITHM_NOT_FIPS.i()) {
      throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }
  }
}
