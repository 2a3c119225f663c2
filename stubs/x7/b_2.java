// Material's attribute lookups under the names the merged code uses: a resolves a theme
// attribute, c does so or throws when the theme lacks it (the served Material has no public member
// for c).
package x7;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public class b_2 {
    public static TypedValue a(Context context, int attributeResId) {
        return MaterialAttributes.resolve(context, attributeResId);
    }

    public static TypedValue c(Context context, String componentName, int attributeResId) {
        TypedValue value = MaterialAttributes.resolve(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires a value for the "
                    + context.getResources().getResourceName(attributeResId) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
