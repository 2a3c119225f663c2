/*
 * Abstract data binding that keeps the root LinearLayout of its layout as one final field, set by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WarningDialogBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public WarningDialogBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent,_root,0);
        this.rootLayout=rootLayout;
    }
}
