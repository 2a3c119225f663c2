/*
 * Checks that OutsideTouchListener closes a shown dialog only for touches that fall outside its
 * content, inset by the given Rect.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {

    @Test
    public void touchOutsideTheInsetClosesTheDialogAndInsideKeepsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new View(activity));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        View decor = dialog.getWindow().getDecorView();
        // Both the decor and the content are laid out at 200 × 200, so an inset of 20 on each side
        // leaves the box from 20 to 180.
        decor.layout(0, 0, 200, 200);
        decor.findViewById(android.R.id.content).layout(0, 0, 200, 200);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(20, 20, 20, 20));

        // The point (100, 100) lies inside that box, so the touch is not consumed and the dialog
        // stays shown.
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 100, 0)));
        assertTrue(dialog.isShowing());

        // The point (5, 5) falls in the 20 px margin, so the dialog is closed.
        listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertFalse(dialog.isShowing());
    }
}
