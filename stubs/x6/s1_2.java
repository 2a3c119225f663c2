// Stand-in for the flag list of Firebase measurement (not served).
package x6;

import java.util.Collections;
import java.util.List;

public class s1_2 {
    public static final List<Object> a_5 = Collections.emptyList();
}
