/*
 * Binds a four-slot layout whose root LinearLayout also fills the base class's rootLayout field.
 * mapBindings maps a text view and two buttons to slots 1 to 3, and the constructor casts them. It
 * then clears the root's tag, registers itself on the root and marks one pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public final class WarningDialogBinding extends WarningDialogBaseBinding {
    public static final SparseIntArray VIEW_IDS= new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.tv_warning_policy,1);
        VIEW_IDS.put(R.id.btn_warning_cancel,2);
        VIEW_IDS.put(R.id.btn_warning_ok,3);
    }

    public WarningDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(view, 4, VIEW_IDS));
    }

    private WarningDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root view, so rootLayout and view refer to the same LinearLayout; a root
        // of another type throws ClassCastException here.
        super(bindingComponent, view,(LinearLayout) bindings[0]);
        // Views the base binding keeps no field for
        AppCompatButton cancelButton = (AppCompatButton) bindings[2];
        AppCompatButton okButton = (AppCompatButton) bindings[3];
        AppCompatTextView policyText = (AppCompatTextView) bindings[1];
        // Clears the root's plain tag through the field; the keyed dataBinding tag set next is
        // stored apart from it and is unaffected.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // This takes the same lock as executeBindings and hasPendingBindings, so hasPendingBindings
        // reports true until executeBindings clears the flag.
        synchronized(this) {
            dirtyFlags=0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags=0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags!=0;
        }
    }
}
