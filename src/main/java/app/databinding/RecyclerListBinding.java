package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for a layout that holds a single RecyclerView.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
    /**
     * Always 0; nothing here changes it.
     */
    public static final int defaultId = 0;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object component, View view, RecyclerView recyclerView) {
        // The first argument is 0 for every instance, and component is passed after the root view.
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }
}
