// Stand-in for a Firebase measurement helper (not served): maps a name through two parallel tables.
package com.google.android.gms.internal.measurement;

public final class EventNameMapper {
    // The entry of to that stands where name stands in from, or null when from lacks it.
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
