/*
 * Binds two parallel arrays to grid rows. icons and titles share an index, and the row count comes
 * from titles alone, so icons must be at least as long. Each holder sets its click listener once,
 * when it is created, and reports the holder's current adapter position.
 */
package com.jalvomex.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

/**
 * The home grid: one tile per function, its icon over its title, both taken by position. A tap
 * hands the tile's position to the listener.
 */
public final class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionHolder> {
    public final int[] icons;
    public final String[] titles;
    public final OnFunctionClickListener listener;
    public final Context context;

    public FunctionAdapter(int[] icons, String[] titles, OnFunctionClickListener listener, Context context) {
        this.icons = icons;
        this.titles = titles;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context and attachToRoot false, because RecyclerView
        // attaches the row itself; parent still supplies the layout params.
        return new FunctionHolder(LayoutInflater.from(context).inflate(R.layout.row_function, parent, false));
    }

    @Override
    public void onBindViewHolder(FunctionHolder holder, int position) {
        holder.iconView.setImageResource(icons[position]);
        holder.titleView.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public final class FunctionHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;

        public FunctionHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_function_icon);
            titleView = view.findViewById(R.id.tv_function_title);
            // The position is read at click time, not captured at bind time, so a recycled holder
            // reports the tile it shows now. It can be NO_POSITION (-1) while a layout update is
            // pending, and the listener receives it as it is.
            view.setOnClickListener(v -> listener.onFunctionClick(getAdapterPosition()));
        }
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(int position);
    }
}
