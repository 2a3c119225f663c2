package app.bottombar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the FAB to the bar's translation for the stored position and hands it a follow-up
 * callback through {@code show}.
 */
public final class BottomAppBarFabCallback extends FloatingActionButton.OnVisibilityChangedListener {
    public final BottomAppBar bottomAppBar;
    /**
     * Captured once at construction and never changed, so onHidden places the FAB for this value, not for
     * any later one.
     */
    public final int fabPosition;

    public BottomAppBarFabCallback(BottomAppBar bottomAppBar, int fabPosition) {
        this.bottomAppBar = bottomAppBar;
        this.fabPosition = fabPosition;
    }

    @Override
    public void onHidden(FloatingActionButton floatingActionButton) {
        // The FAB is moved immediately, before show is called.
        floatingActionButton.setTranslationX(this.bottomAppBar.getFabTranslationX(this.fabPosition));
        // The follow-up callback's onShown is empty, so only the call to show itself has an effect.
        floatingActionButton.show(new FloatingActionButton.OnVisibilityChangedListener() {
            @Override
            public void onShown(FloatingActionButton fab) {
                // Nothing else to do once this callback fires.
            }
        });
    }
}
