// Stand-in for the JSON reading error of an animation library (not served under these names).
package k3;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
