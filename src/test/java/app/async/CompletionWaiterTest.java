/*
 * Checks that CompletionWaiter completes its TaskCompletionSource with the given report when
 * onSchedule gets null, and with the exception when it gets one.
 */
package app.async;

import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.ReportQueue;

import org.junit.Test;

public class CompletionWaiterTest {

    @Test
    public void resultArrivesAfterTheWaitAndAFailureSkipsIt() {
        CrashlyticsReportWithSessionId result = new CrashlyticsReportWithSessionId();
        TaskCompletionSource<Object> sink = new TaskCompletionSource<>();
        // A null argument counts as success, so the sink's task carries the very report object
        // that was passed in.
        new CompletionWaiter(new ReportQueue(), sink, true, result).onSchedule(null);
        assertSame(result, sink.getTask().getResult());

        IllegalStateException failure = new IllegalStateException("not sent");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // Here the failure becomes the task's exception and no result is set.
        new CompletionWaiter(new ReportQueue(), failed, true, result).onSchedule(failure);
        assertSame(failure, failed.getTask().getException());
    }
}
