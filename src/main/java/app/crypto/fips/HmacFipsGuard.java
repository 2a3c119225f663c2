package app.crypto.fips;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;

/**
 * Compatibility check for HMAC in FIPS-mode: construction fails unless
 * {@code ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()} holds.
 */
public final class HmacFipsGuard implements Prf {
  public HmacFipsGuard() throws GeneralSecurityException {
    // The throw aborts construction, so no instance can be created when this check fails.
    if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
      throw new GeneralSecurityException(
          "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }
  }
}
