/*
 * Passes touches that land outside a dialog's content area on to the dialog. On each touch the
 * content rectangle is rebuilt from the stored left and top offset plus the content view's
 * position and size. Touches inside return false; for any other touch, a copy of the event gets a
 * substituted action and goes to Dialog.onTouchEvent, whose result is returned.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // The window touch slop is scaled to the display density and is read once per listener.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int contentLeft = this.left + content.getLeft();
        int contentRight = content.getWidth() + contentLeft;
        int contentTop = this.top + content.getTop();
        int contentBottom = content.getHeight() + contentTop;
        if (new RectF(contentLeft, contentTop, contentRight, contentBottom).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The copy is changed, not the incoming event, which the framework still owns.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // On P and above, only ACTION_UP becomes ACTION_OUTSIDE; every other action keeps its own.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below P, the copy becomes a DOWN at (-(slop+1), -(slop+1)), for example (-17, -17) for a
        // slop of 16, which lies beyond the window's slop area.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-(touchSlop + 1), -(touchSlop + 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
