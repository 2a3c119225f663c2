package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.internal.ads.sk;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewFlowListener implements r8.a_2 {
  public final sk reviewManager;
  public final Context context;
  public final AddWatermarkViewModel owner;

  @Override
  public final void b(final r8.j task) {
    sk reviewManager = this.reviewManager;
    Context context = this.context;
    // An unsuccessful task calls onReviewUnavailable with the context instead of launching
    // anything.
    if (task.d()) {
      Object result = task.c();

      p8.a_2 reviewInfo = (p8.a_2) result;
      // The context must be an Activity, or this cast throws.
      Activity activity = (Activity) context;
      Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
      intent.putExtra("confirmation_intent", reviewInfo.a());
      e5.g_2 completion = new e5.g_2();
      // The receiver is built from reviewManager.s and the completion, and the completion's task r
      // gets the listener below.
      intent.putExtra("result_receiver", new p8.c_2((Handler) reviewManager.s, completion));
      activity.startActivity(intent);

      r8.j reviewFlowTask = (r8.j) completion.r;
      final e5.q_2 onComplete = new e5.q_2(6);
      r8.i_2 executor = r8.d_2.a;
      r8.e_2 listener = new r8.e_2<>(executor, onComplete);
      // The listener is attached to the task before b() is called on it.
      reviewFlowTask.b.a(listener);
      reviewFlowTask.b();
    } else {
      AddWatermarkViewModel.onReviewUnavailable(context);
    }
  }

  public ReviewFlowListener(final sk reviewManager, final Context context, final AddWatermarkViewModel viewModel) {
    this.reviewManager = reviewManager;
    this.context = context;
    this.owner = viewModel;
  }
}
