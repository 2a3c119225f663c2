package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;

/**
 * Holds two cards, two recycler views and an optional ad binding. Fields are final and are set
 * only by the constructor, in parameter order.
 */
public abstract class CardRecyclerBindingBase extends ViewDataBinding {

    public static final int rootBindingIndex =  0;

    // Component fields
    public final AdBinding includedLayout;
    public final CardView firstCard;
    public final CardView secondCard;
    public final RecyclerView firstRecyclerView;
    public final RecyclerView secondRecyclerView;

    /**
     * includedLayout may be null. Nothing here checks it.
     */
    public CardRecyclerBindingBase(Object component, View decorView, AdBinding includedLayout, CardView firstCard, CardView secondCard, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
        super(rootBindingIndex, decorView, component);

        this.includedLayout = includedLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
}
