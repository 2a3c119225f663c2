package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImplBase;

/** Before each draw, passes a changed button rotation on to the helper. */
public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final FloatingActionButtonImplBase helper;

    @Override
    public boolean onPreDraw() {
        FloatingActionButtonImplBase helper = this.helper;
        float currentRotation = helper.view.getRotation();
        // The rotation is stored before updateFromViewRotation() is called, so it runs only on a
        // change. Returning true never cancels the draw.
        if (helper.rotation != currentRotation) {
            helper.rotation = currentRotation;
            helper.updateFromViewRotation();
        }
        return true;
    }

    public FabPreDrawListener(FloatingActionButtonImplBase helper) {
        this.helper = helper;
    }
}
