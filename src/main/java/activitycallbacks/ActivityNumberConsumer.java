package activitycallbacks;

import com.jalvomex.ui.CommonActivity;
import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.edit_video.EditVideoActivity;

import pc.i_2;

/**
 * kind picks the activity type. Kind 0 expects an All_functionActivity and any other value expects
 * an EditVideoActivity. A mismatched pair throws ClassCastException.
 */
public final class ActivityNumberConsumer implements com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener {

    public final CommonActivity activity;

    public final int kind;


    public ActivityNumberConsumer(CommonActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number number) {
        switch (kind) {
            case 0:
                All_functionActivity activity = (All_functionActivity) this.activity;
                int defaultRotation = All_functionActivity.DEFAULT_ROTATION;
                i_2.e(activity, "this$0");
                // Shows the number's toString() in the activity's valueText view.
                activity.getBinding().rotateTitleText.setText(number.toString());
                return;
            default:
                EditVideoActivity activity2 = (EditVideoActivity) this.activity;
                int zeroIndex = EditVideoActivity.ZERO_INDEX;
                i_2.e(activity2, "this$0");
                activity2.getBinding().rotateTitleText.setText(number.toString());
                return;
        }
    }
}
