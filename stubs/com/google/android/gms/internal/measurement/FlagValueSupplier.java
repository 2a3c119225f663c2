// Stand-in for the flag value supplier of Firebase measurement (not served).
package com.google.android.gms.internal.measurement;

public interface FlagValueSupplier {
    Object get();
}
