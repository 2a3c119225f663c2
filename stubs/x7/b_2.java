// Stand-in for Material's attribute lookup that throws when a theme lacks the attribute (the
// served Material has no public member for it).
package x7;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public class b_2 {
    public static TypedValue c(Context context, String componentName, int attributeResId) {
        TypedValue value = MaterialAttributes.resolve(context, attributeResId);
        if (value == null) {
            throw new IllegalArgumentException(componentName + " requires a value for the "
                    + context.getResources().getResourceName(attributeResId) + " attribute to be set in your app theme.");
        }
        return value;
    }
}
