// Stand-in for Glide's Key (a signature) under its obfuscated name.
package q3;

import com.bumptech.glide.load.Key;

public interface e_2 extends Key {
}
