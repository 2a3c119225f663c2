package common;

import android.view.View;

import com.jalvomex.ui.home.NavMenuAdapter;

/**
 * A tap on a drawer row hands the row's model, read at tap time, to the adapter's listener.
 */
public final class NavRowClickListener implements View.OnClickListener {
    public final NavMenuAdapter.NavItemViewHolder holder;
    public final NavMenuAdapter adapter;

    public NavRowClickListener(NavMenuAdapter.NavItemViewHolder holder, NavMenuAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(adapter.modelList.get(holder.getAdapterPosition()));
    }
}
