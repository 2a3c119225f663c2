// Stand-in for Tink's Prf interface (com.google.crypto.tink.prf.Prf) as the FIPS guards use it:
// they are only constructed, so no compute method is called.
package app.crypto.fips;

public interface Prf {
}
