// Stand-in for a flag of Firebase measurement (not served). No measurement service runs here, so
// the flag stays off.
package com.google.android.gms.internal.measurement;

public class MeasurementFlag {
    public static final MeasurementFlag INSTANCE = new MeasurementFlag();

    public MeasurementFlag get() {
        return this;
    }

    public Object value() {
        return Boolean.FALSE;
    }
}
