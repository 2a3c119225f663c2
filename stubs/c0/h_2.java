// androidx.core's app-op checks under the names the merged code uses: d maps a permission to its
// app op, a gets a system service and c notes a proxy op without throwing.
package c0;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;

public final class h_2 {
    public static String d(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOpsManager, String op, String packageName) {
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }
}
