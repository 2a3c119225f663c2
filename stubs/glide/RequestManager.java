// Stand-in for Glide's RequestManager under the member names that the R8-built generated API
// (app.ui.GlideRequestManager) overrides: the real as(Class) and setRequestOptions go through i and
// p, so the subclass makes every builder and holds the options.
package glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import h4.g_2;

import java.io.File;

public class RequestManager extends com.bumptech.glide.RequestManager {
    protected final Glide q;
    protected final Context r;

    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
        this.q = glide;
        this.r = context;
    }

    @Override
    public <ResourceType> com.bumptech.glide.RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return i(resourceClass);
    }

    public RequestBuilder i(Class resourceClass) {
        return new RequestBuilder(q, this, resourceClass, r);
    }

    public RequestBuilder j() {
        return (RequestBuilder) asBitmap();
    }

    public RequestBuilder k() {
        return (RequestBuilder) asDrawable();
    }

    public RequestBuilder m(Uri uri) {
        return (RequestBuilder) load(uri);
    }

    public RequestBuilder n(File file) {
        return (RequestBuilder) load(file);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        p(options instanceof g_2 ? (g_2) options : (g_2) new g_2().apply(options));
    }

    public void p(g_2 options) {
        super.setRequestOptions(options);
    }
}
