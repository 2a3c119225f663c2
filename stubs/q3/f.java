// Stand-in for Glide's Option (a final class) under its obfuscated name: it carries the real Option
// that h4.a_2.t sets.
package q3;

import com.bumptech.glide.load.Option;

public final class f<T> {
    public final Option<T> option;

    public f(Option<T> option) {
        this.option = option;
    }
}
