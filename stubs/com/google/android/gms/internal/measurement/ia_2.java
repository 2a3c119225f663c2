// Stand-in for a flag of Firebase measurement (not served). No measurement service runs here, so
// the flag stays off.
package com.google.android.gms.internal.measurement;

public class ia_2 {
    public static final ia_2 r = new ia_2();

    public ia_2 a() {
        return this;
    }

    public Object d() {
        return Boolean.FALSE;
    }
}
