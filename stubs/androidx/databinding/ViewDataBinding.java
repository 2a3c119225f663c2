/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, which no registry serves).
 * Only what the app's bindings and their callers use, under the names they call it by: j0 maps a
 * layout's views into binding slots, h0/inflateInternal inflate a layout into its binding, N and
 * mRoot are the root view, k0/f0/g0 are requestRebind/executeBindings/hasPendingBindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View N;
    public final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        N = root;
        mRoot = root;
    }

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return N;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T h0(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Collects the views of a layout into numBindings slots: slot 0 is the root, found by its
     * "layout/..." tag, and each view whose id viewsWithIds lists goes to that id's slot.
     */
    public static Object[] j0(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        Object tag = root.getTag();
        if (tag instanceof String && ((String) tag).startsWith("layout/")) {
            bindings[0] = root;
        }
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapViews(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    protected void k0() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Bindings override either executeBindings or f0. */
    protected void executeBindings() {
        f0();
    }

    public void f0() {
    }

    /** Bindings override either hasPendingBindings or g0. */
    public boolean hasPendingBindings() {
        return g0();
    }

    public boolean g0() {
        return false;
    }
}
