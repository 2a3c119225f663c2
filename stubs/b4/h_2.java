// Stand-in for Glide's TransitionOptions under its obfuscated name.
package b4;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;

public class h_2 extends TransitionOptions<h_2, Drawable> {
}
