/*
 * Abstract data binding holding four item views as final fields: a check image, a thumbnail, a
 * play image and an overlay view, each set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ExtractItemBaseBinding extends ViewDataBinding {
    public final ImageView checkImage;
    public final ImageView thumbnailImage;
    public final ImageView playImage;
    public final View checkOverlay;

    public ExtractItemBaseBinding(Object _bindingComponent, View _root, ImageView checkImage, ImageView thumbnailImage, ImageView playImage, View checkOverlay) {
        super(_bindingComponent,_root,0);
        this.checkImage=checkImage;
        this.thumbnailImage=thumbnailImage;
        this.playImage=playImage;
        this.checkOverlay=checkOverlay;
    }
}
