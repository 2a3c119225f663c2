package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches that fall outside the dialog's content area to the dialog, so it can treat them
 * as outside touches.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View findViewById = view.findViewById(android.R.id.content);
        int left2 = this.left + findViewById.getLeft();
        int width = findViewById.getWidth() + left2;
        int top2 = this.top + findViewById.getTop();
        int height = findViewById.getHeight() + top2;
        // The content bounds are offset by the rect's left and top; a touch inside them returns
        // false and is handled normally.
        if (new RectF((float) left2, (float) top2, (float) width, (float) height).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // The copy is altered, so the original event is left unchanged.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // Action 1 is ACTION_UP and 4 is ACTION_OUTSIDE.
        if (motionEvent.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below API 28 the copy becomes ACTION_DOWN one pixel beyond the touch slop, e.g. slop 16
        // gives (-17, -17), outside the window.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            int i = this.touchSlop;
            obtain.setLocation((float) (-(i + 1)), (float) (-(i + 1)));
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
