// Stand-in for a Firebase measurement helper merged into this class (not served): maps a name
// through two parallel tables.
package androidx.activity;

public final class q_2 {
    // The entry of to that stands where name stands in from, or null when from lacks it.
    public static String k(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
