package app.crypto.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

/**
 * Compatibility check for AES-CMAC in FIPS-mode: construction fails unless
 * {@code ALGORITHM_NOT_FIPS.isCompatible()} holds.
 */
public final class AesCmacFipsGuard implements Prf {
  public AesCmacFipsGuard() throws GeneralSecurityException {
    // The throw aborts construction, so no instance exists when the check fails.
    if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
      throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
    }
  }
}
