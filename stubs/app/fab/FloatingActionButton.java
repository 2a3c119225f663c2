// Stand-in over Material's FloatingActionButton (served) with the members that its own helpers
// reach and the served class keeps private: compatPadding tells whether compat padding is on,
// getSizeDimension gives the button's size and ShadowDelegateImpl is the button's shadow delegate
// (this$0 the button).
package app.fab;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.R;
import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButton extends com.google.android.material.floatingactionbutton.FloatingActionButton {
    public boolean compatPadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    @Override
    public void setUseCompatPadding(boolean useCompatPadding) {
        compatPadding = useCompatPadding;
        super.setUseCompatPadding(useCompatPadding);
    }

    public int getSizeDimension() {
        if (getCustomSize() != NO_CUSTOM_SIZE) {
            return getCustomSize();
        }
        return getResources().getDimensionPixelSize(
                getSize() == SIZE_MINI ? R.dimen.design_fab_size_mini : R.dimen.design_fab_size_normal);
    }

    public static class ShadowDelegateImpl implements ShadowViewDelegate {
        public final FloatingActionButton this$0;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this$0 = button;
        }

        @Override
        public float getRadius() {
            return this$0.getSizeDimension() / 2f;
        }

        @Override
        public void setShadowPadding(int left, int top, int right, int bottom) {
            this$0.setPadding(left, top, right, bottom);
        }

        @Override
        public void setBackgroundDrawable(Drawable background) {
            this$0.setBackground(background);
        }

        @Override
        public boolean isCompatPaddingEnabled() {
            return this$0.compatPadding;
        }
    }
}
