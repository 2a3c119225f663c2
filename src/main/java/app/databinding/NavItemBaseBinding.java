/*
 * Abstract data binding exposing an icon image and a title text view as final fields, set once by
 * the subclass constructor from its iconImage and titleText arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NavItemBaseBinding extends ViewDataBinding {
    public final ImageView ivNavIcon;
    public final TextView tvNavTitle;

    public NavItemBaseBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText) {
        super(_bindingComponent,_root,0);
        this.ivNavIcon=iconImage;
        this.tvNavTitle=titleText;
    }
}
