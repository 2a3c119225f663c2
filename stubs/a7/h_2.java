// Play services' TaskCompletionSource (served) under the name the merged code uses.
package a7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> extends TaskCompletionSource<T> {
}
