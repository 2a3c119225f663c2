// Material's MaterialAttributes.resolveTypedValueOrThrow(Context, int, String) of Material 1.3,
// which the served Material (1.2.1) lacks: resolves a theme attribute or throws when the theme
// lacks it.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public class MaterialAttributesCompat {
    public static TypedValue resolveTypedValueOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue value = MaterialAttributes.resolve(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(errorMessageComponent + " requires a value for the "
                    + context.getResources().getResourceName(attributeResId) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
