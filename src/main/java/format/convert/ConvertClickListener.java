package format.convert;

import android.view.View;

import com.jalvomex.ui.change_formate.FormatAdapter;

/**
 * Click on a format row (kind 0): the clicked row becomes the only highlighted one, and its format
 * goes to the adapter's listener.
 */
public final class ConvertClickListener implements View.OnClickListener {
    public final FormatAdapter.ViewHolder holder;
    public final FormatAdapter adapter;

    public ConvertClickListener(FormatAdapter.ViewHolder holder, int kind, FormatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        adapter.selectedPositions.clear();
        adapter.selectedPositions.put(position, true);
        adapter.notifyDataSetChanged();
        adapter.listener.onFormatSelected(adapter.items.get(position));
    }
}
