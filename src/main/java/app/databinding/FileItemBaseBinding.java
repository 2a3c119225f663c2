/*
 * Binding base for the file item layout that exposes no view fields, only the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class FileItemBaseBinding extends ViewDataBinding {
    public FileItemBaseBinding(Object bindingComponent, View root_
        ) {
        super( bindingComponent, root_, 0);
    }
}
