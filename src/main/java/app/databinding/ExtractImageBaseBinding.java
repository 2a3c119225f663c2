/*
 * Abstract binding base for the image extraction screen that keeps the included ad binding and a
 * RecyclerView in final fields and inflates R.layout.activity_extract_image with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

abstract public class ExtractImageBaseBinding extends ViewDataBinding {
    public ExtractImageBaseBinding(Object bindingComponent, View root_
        , databinding.AdBinding  includedBinding
        , androidx.recyclerview.widget.RecyclerView  recyclerView
        ) {
        super( bindingComponent, root_, 0);
        this.adView = includedBinding;
        this.recyclerView = recyclerView;
    }
    public static final int NO_INCLUDE = 0;
    public final databinding.AdBinding adView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public static ExtractImageBaseBinding inflate(LayoutInflater inflater) {
        // The caller attaches the returned root itself, since no parent is given and
        // attachToParent is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_extract_image, null, false, null);
    }
}
