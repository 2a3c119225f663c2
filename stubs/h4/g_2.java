// Stand-in for Glide's RequestOptions under its obfuscated name: the real RequestOptions with the
// option members of h4.a_2. J is the lock flag that the generated API's lock() sets by name.
package h4;

import com.bumptech.glide.request.RequestOptions;

public class g_2 extends RequestOptions implements a_2<g_2> {
    public boolean J;

    @Override
    public a_2 c_5() {
        return (a_2) super.clone();
    }
}
