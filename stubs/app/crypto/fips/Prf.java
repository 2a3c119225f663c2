// Stand-in for Tink's Prf interface as the FIPS guards use it: they are only constructed, so no
// compute method is called.
package e9;

public interface e_2 {
}
