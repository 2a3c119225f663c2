package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;

/**
 * Holds the home screen's two cards (change format, video editor), its function grid and recent
 * videos lists and an optional ad binding. Fields are final and are set only by the constructor,
 * in parameter order.
 */
public abstract class CardRecyclerBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    // Component fields
    public final AdBinding includedLayout;
    public final CardView changeFormatCard;
    public final CardView videoEditorCard;
    public final RecyclerView gridRecyclerView;
    public final RecyclerView recentRecyclerView;

    /**
     * includedLayout may be null. Nothing here checks it.
     */
    public CardRecyclerBindingBase(Object component, View decorView, AdBinding includedLayout, CardView changeFormatCard, CardView videoEditorCard, RecyclerView gridRecyclerView, RecyclerView recentRecyclerView) {
        super(component, decorView, LOCAL_FIELD_COUNT);

        this.includedLayout = includedLayout;
        this.changeFormatCard = changeFormatCard;
        this.videoEditorCard = videoEditorCard;
        this.gridRecyclerView = gridRecyclerView;
        this.recentRecyclerView = recentRecyclerView;
    }
}
