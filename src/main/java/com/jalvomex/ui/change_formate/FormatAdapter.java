/*
 * Binds the list of format labels and highlights the selected rows. selectedFormat works as a
 * one-shot preselection: the first row bound with an equal label is recorded in selectedPositions,
 * and the field is then cleared. Highlighting is drawn only from selectedPositions. Each row's
 * click handler is a ConvertClickListener built from its holder and this adapter.
 */
package com.jalvomex.ui.change_formate;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.RowAudioFormatBinding;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.util.ArrayList;
import java.util.Objects;

import format.convert.ConvertClickListener;

public final class FormatAdapter extends RecyclerView.Adapter {

    public final OnFormatSelectedListener listener;
    /**
     * Positions set to true are drawn highlighted. In this class, entries are added only during
     * binding.
     */
    public final SparseBooleanArray selectedPositions;
    /**
     * Compared with the labels by exact, case-sensitive equality.
     */
    public String selectedFormat;
    public final ArrayList<String> items;

    public interface OnFormatSelectedListener {
        void onFormatSelected(String format);
    }

    public FormatAdapter(Context context, ArrayList<String> items, OnFormatSelectedListener listener) {
        super();
        this.items = items;
        this.listener = listener;
        selectedPositions = new SparseBooleanArray();
        selectedFormat = "";
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String format = items.get(position);
        RowAudioFormatBinding binding = viewHolder.binding;
        ((TextView) binding.tvAudioFormatTitle).setText(format);

        // Example: with "MP4" preselected, binding position 0 records it and clears the field, so
        // a later rebind with the same value cannot mark a second row.
        if(Objects.equals(selectedFormat, format)) {
            selectedFormat = "";
            selectedPositions.put(position, true);
        }

        // SparseBooleanArray.get returns false for positions never put, so those rows get a
        // transparent background and black text.
        if(selectedPositions.get(position)) {
            TextView textView = (TextView) binding.tvAudioFormatTitle;
            textView.setBackgroundResource(R.drawable.xml_purple_round);
            Context context = textView.getContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            TextView textView = (TextView) binding.tvAudioFormatTitle;
            textView.setBackgroundResource(android.R.color.transparent);
            Context context = textView.getContext();
            textView.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_audio_format,
                parent, false);

        int titleId = R.id.tv_audio_format_title;
        // If the layout lacks the title view, the throw below names the missing resource ID.
        TextView textView = ViewBindings.findChildViewById(rowView, titleId);
        if (textView != null) {
            RowAudioFormatBinding rowBinding = new RowAudioFormatBinding((LinearLayout) rowView, textView);
            return new ViewHolder(rowBinding);
        } else {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rowView.getResources().getResourceName(titleId)));
        }
    }

    /**
     * Each holder sets a ConvertClickListener on its row root, constructed with the holder, 0 and
     * the enclosing adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowAudioFormatBinding binding;

        public ViewHolder(RowAudioFormatBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
            ((LinearLayout) binding.rootView).setOnClickListener(new ConvertClickListener(this, 0, FormatAdapter.this));
        }
    }
}
