// Stand-in for Glide's RequestBuilder under the member names that the R8-built generated API
// (app.ui.GlideRequest) overrides; each name calls the real builder.
package glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

import h4.a_2;

import java.io.File;

public class RequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType>
        implements a_2<RequestBuilder<TranscodeType>> {
    public boolean J;

    public RequestBuilder(Glide glide, com.bumptech.glide.RequestManager requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public RequestBuilder A(h4.f listener) {
        return (RequestBuilder) listener(listener);
    }

    public RequestBuilder B_2(a_2 options) {
        return (RequestBuilder) apply((BaseRequestOptions) options);
    }

    public RequestBuilder D_2() {
        return (RequestBuilder) super.clone();
    }

    @Override
    public a_2 c_5() {
        return D_2();
    }

    public RequestBuilder G(Uri uri) {
        return (RequestBuilder) load(uri);
    }

    public RequestBuilder H(File file) {
        return J(file);
    }

    public RequestBuilder I(p3.a_2 model) {
        return J(model);
    }

    public RequestBuilder J(Object model) {
        return (RequestBuilder) load(model);
    }

    public RequestBuilder L(b4.h_2 transition) {
        return (RequestBuilder) transition((TransitionOptions) transition);
    }
}
