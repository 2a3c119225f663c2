package format.convert;

import android.app.Activity;
import android.view.View;

import com.jalvomex.ui.change_formate.FormatAdapter;

import app.ui2.ExtractViewModel;
import kotlin.jvm.internal.Ref;

/**
 * Kind 1, the GIF screen's second button: the screen's view model asks Play for the in-app review.
 * Click on a format row (kind 0): the clicked row becomes the only highlighted one, and its format
 * goes to the adapter's listener.
 */
public final class ConvertClickListener implements View.OnClickListener {
    public final FormatAdapter.ViewHolder holder;
    public final FormatAdapter adapter;
    public final Ref.ObjectRef<ExtractViewModel> viewModel;
    public final Activity activity;

    public ConvertClickListener(FormatAdapter.ViewHolder holder, int kind, FormatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
        this.viewModel = null;
        this.activity = null;
    }

    public ConvertClickListener(Ref.ObjectRef<ExtractViewModel> viewModel, int kind, Activity activity) {
        this.holder = null;
        this.adapter = null;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity != null) {
            viewModel.element.requestReview(activity);
            return;
        }
        int position = holder.getAdapterPosition();
        adapter.selectedPositions.clear();
        adapter.selectedPositions.put(position, true);
        adapter.notifyDataSetChanged();
        adapter.listener.onFormatSelected(adapter.items.get(position));
    }
}
