/*
 * Wraps a context and delegates to it, adding no behaviour.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

public final class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context context) {
        super(context);
    }
}
