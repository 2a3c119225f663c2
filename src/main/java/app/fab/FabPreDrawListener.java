package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

/** Before each draw, passes a changed button rotation on to the helper. */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final d_2 helper;

    @Override
    public boolean onPreDraw() {
        d_2 helper = this.helper;
        float currentRotation = helper.q.getRotation();
        // The rotation is stored before m() is called, so m() runs only on a change. Returning
        // true never cancels the draw.
        if (helper.j != currentRotation) {
            helper.j = currentRotation;
            helper.m();
        }
        return true;
    }

    public FabPreDrawListener(d_2 helper) {
        this.helper = helper;
    }
}
