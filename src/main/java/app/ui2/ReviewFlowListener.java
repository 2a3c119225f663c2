/*
 * Completes an in-app review request. Once the Play review info task finishes, it launches the
 * review flow on success and otherwise calls ExtractViewModel.onReviewUnavailable with the stored
 * context.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
  public final ReviewManager reviewManager;
  public final Context context;
  public final ExtractViewModel owner;

  @Override
  public final void onComplete(final Task<ReviewInfo> task) {
    ReviewManager reviewManager = this.reviewManager;
    Context context = this.context;
    if (task.isSuccessful()) {
      ReviewInfo reviewInfo = task.getResult();
      // The stored context must be an Activity, or this cast throws ClassCastException.
      Activity activity = (Activity) context;
      reviewManager.launchReviewFlow(activity, reviewInfo);
    } else {
      // A failed task reaches this path without its exception being read.
      ExtractViewModel.onReviewUnavailable(context);
    }
  }

  public ReviewFlowListener(final ReviewManager reviewManager, final Context context, final ExtractViewModel viewModel) {
    this.reviewManager = reviewManager;
    this.context = context;
    this.owner = viewModel;
  }
}
