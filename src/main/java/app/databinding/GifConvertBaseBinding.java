/*
 * Abstract data binding exposing a nested AdBinding, an image view and two linear layouts as final
 * fields, each supplied once by the subclass constructor. The AdBinding is null when the layout
 * lacks the ad view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import databinding.AdBinding;

public abstract class GifConvertBaseBinding extends ViewDataBinding {
    public final AdBinding adBinding;
    public final ImageView gifConvertImage;
    public final LinearLayout compressLayout;
    public final LinearLayout downloadLayout;

    public GifConvertBaseBinding(Object _bindingComponent, View _root, AdBinding adBinding, ImageView gifConvertImage, LinearLayout compressLayout, LinearLayout downloadLayout) {
        super(_bindingComponent,_root,0);
        this.adBinding=adBinding;
        this.gifConvertImage=gifConvertImage;
        this.compressLayout=compressLayout;
        this.downloadLayout=downloadLayout;
    }
}
