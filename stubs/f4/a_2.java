// Stand-in for Glide's AppGlideModule under its obfuscated name: a(Context, d_2) is applyOptions,
// and the default options it leaves in d_2.m go to the real GlideBuilder.
package f4;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.d_2;
import com.bumptech.glide.module.AppGlideModule;

public abstract class a_2 extends AppGlideModule {
    public void a(Context context, d_2 builder) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        d_2 options = new d_2();
        a(context, options);
        if (options.m != null) {
            builder.setDefaultRequestOptions(options.m);
        }
    }
}
