package format.convert;

import android.view.View;

import com.jalvomex.ui.change_formate.FormatAdapter;

/**
 * One click listener class for several kinds of clicks (like CommandCallback). Kind 0, a format
 * row (holder, 0, adapter): the clicked row becomes the only highlighted one, and its format goes
 * to the adapter's listener. GifConvertActivity's compress button is kind 1.
 */
public final class ConvertClickListener implements View.OnClickListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public ConvertClickListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            FormatAdapter adapter = (FormatAdapter) second;
            int position = ((FormatAdapter.ViewHolder) first).getAdapterPosition();
            adapter.selectedPositions.clear();
            adapter.selectedPositions.put(position, true);
            adapter.notifyDataSetChanged();
            adapter.listener.onFormatSelected(adapter.items.get(position));
        }
    }
}
