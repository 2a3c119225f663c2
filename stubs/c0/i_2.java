// androidx.core's app-op checks of API 29 under the names the merged code uses: c gets the
// AppOpsManager, a checks an op for a uid without throwing and b is the context's op package.
package c0;

import android.app.AppOpsManager;
import android.content.Context;

public final class i_2 {
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
