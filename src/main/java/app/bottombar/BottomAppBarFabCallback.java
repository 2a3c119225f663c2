package app.bottombar;

import app.fab.FloatingActionButton;

/**
 * Moves the FAB to the bar's translation for the stored position and hands it a follow-up
 * callback through {@code k}.
 */
public final class BottomAppBarFabCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bottomAppBar;
    /**
     * Captured once at construction and never changed, so a places the FAB for this value, not for
     * any later one.
     */
    public final int fabPosition;

    public BottomAppBarFabCallback(BottomAppBar bottomAppBar, int fabPosition) {
        this.bottomAppBar = bottomAppBar;
        this.fabPosition = fabPosition;
    }

    @Override
    public void a(FloatingActionButton floatingActionButton) {
        // The FAB is moved immediately, before k is called.
        floatingActionButton.setTranslationX(this.bottomAppBar.y(this.fabPosition));
        // The follow-up callback's b is empty, so only the call to k itself has an effect.
        floatingActionButton.k(new FloatingActionButton.a_2() {
            @Override
            public void b() {
                // Nothing else to do once this callback fires.
            }
        }, true);
    }
}
