package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the extract-image screen: an optional ad include and a RecyclerView.
 */
abstract public class ExtractImageBaseBinding extends ViewDataBinding {
    public ExtractImageBaseBinding(Object bindingComponent, View root_
        , ads.AdBinding  includedBinding
        , androidx.recyclerview.widget.RecyclerView  recyclerView
        ) {
        super( bindingComponent, root_, 0);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
    }
    public static final int NO_INCLUDE = 0;
    /**
     * Null when the layout has no ad include.
     */
    public final ads.AdBinding includedBinding;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
