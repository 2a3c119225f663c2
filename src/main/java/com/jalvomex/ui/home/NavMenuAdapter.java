/*
 * Shows one drawer row per NavModel, each with its icon and title. Rows are inflated from
 * row_nav_menu through data binding, and the holder caches the icon and title views so binding
 * only sets their contents. Each row's click listener is built from its holder and this adapter.
 */
package com.jalvomex.ui.home;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.models.NavModel;

import common.NavRowClickListener;

import app.databinding.NavItemBaseBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the rows of the navigation drawer menu.
 */
public final class NavMenuAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, so the row count and order track it. Changes made to it need
     * a notify call before the rows update.
     */
    public final ArrayList<NavModel> modelList;
    public final NavItemClickListener listener;
    public final SparseBooleanArray selectionStates;

    public NavMenuAdapter(Context context, ArrayList<NavModel> modelList, NavItemClickHandler listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.modelList = modelList;
        this.listener = listener;
        this.selectionStates = new SparseBooleanArray();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always succeeds.
        NavItemViewHolder navItemViewHolder = (NavItemViewHolder) holder;
        NavModel navModel = this.modelList.get(position);
        Intrinsics.checkNotNullExpressionValue(navModel, "modelList[position]");
        int icon = navModel.getIcon();
        ImageView imageView = navItemViewHolder.iconView;
        imageView.setImageResource(icon);
        String title = navModel.getTitle();
        TextView textView = navItemViewHolder.titleView;
        textView.setText(title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // RecyclerView adds the row itself, so the view must not be attached to its parent during
        // inflation.
        NavItemBaseBinding navItemBaseBinding = ViewDataBinding.inflateInternal(from, R.layout.row_nav_menu, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(navItemBaseBinding, "inflate(LayoutInflater.f….context), parent, false)");
        return new NavItemViewHolder(navItemBaseBinding);
    }

    @Override
    public final int getItemCount() {
        return this.modelList.size();
    }

    public final class NavItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;

        public NavItemViewHolder(NavItemBaseBinding binding) {
            super(binding.getRoot());
            View view = binding.getRoot();
            ImageView imageView = binding.ivNavIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivNavIcon");
            this.iconView = imageView;
            TextView textView = binding.tvNavTitle;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNavTitle");
            this.titleView = textView;
            // The click listener is built from this holder and the outer adapter instance. It is
            // set once here and kept when the holder is rebound to another position.
            view.setOnClickListener(new NavRowClickListener(this, NavMenuAdapter.this));
        }
    }

    /**
     * Callback that receives the NavModel of the tapped row; NavItemClickHandler implements it.
     */
    public interface NavItemClickListener {
        void onItemClick(NavModel item);
    }
}
