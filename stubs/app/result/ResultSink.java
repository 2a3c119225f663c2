// Play services' TaskCompletionSource (served) under the name the crash-report code uses: the
// result or failure of a report's sending.
package app.result;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultSink extends TaskCompletionSource<Object> {
}
