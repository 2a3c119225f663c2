/*
 * Copies a seek bar's current value, as text, into the rotate title view of one of two screens,
 * with kind deciding which screen the stored activity is cast to.
 */
package activitycallbacks;

import com.jalvomex.ui.CommonActivity;
import com.jalvomex.ui.all_function.All_functionActivity;
import com.jalvomex.ui.edit_video.EditVideoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityNumberConsumer implements com.crystal.crystalrangeseekbar.interfaces.OnSeekbarChangeListener {

    public final CommonActivity activity;

    /**
     * Chooses the target screen: 0 means the activity is an All_functionActivity, and any other
     * value means an EditVideoActivity.
     */
    public final int kind;


    public ActivityNumberConsumer(CommonActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void valueChanged(Number number) {
        switch (kind) {
            case 0:
                // The cast must agree with kind, or it throws ClassCastException; kind 3 paired
                // with an All_functionActivity fails here.
                All_functionActivity allFunctionActivity = (All_functionActivity) this.activity;
                // A null activity gets through the cast but is rejected by this check before any
                // view is touched.
                Intrinsics.checkNotNullParameter(allFunctionActivity, "this$0");
                allFunctionActivity.getBinding().rotateTitleText.setText(number.toString());
                return;
            default:
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.activity;
                Intrinsics.checkNotNullParameter(editVideoActivity, "this$0");
                editVideoActivity.getBinding().rotateTitleText.setText(number.toString());
                return;
        }
    }
}
