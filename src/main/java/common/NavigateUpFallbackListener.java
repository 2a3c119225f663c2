package common;

import androidx.navigation.ui.AppBarConfiguration;

import com.jalvomex.ui.home.ReturnFalseSupplier;

/**
 * MainActivity's fallback when up navigation did nothing: it answers what ReturnFalseSupplier
 * gives, so the activity's own onSupportNavigateUp decides.
 */
public final class NavigateUpFallbackListener implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        return (Boolean) ReturnFalseSupplier.FALSE_SUPPLIER.invoke();
    }
}
