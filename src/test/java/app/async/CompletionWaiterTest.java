package app.async;

import static org.junit.Assert.assertSame;

import app.result.ResultSink;
import app.work.WorkResult;

import org.junit.Test;

public class CompletionWaiterTest {

    @Test
    public void resultArrivesAfterTheWaitAndAFailureSkipsIt() {
        WorkResult result = new WorkResult();
        ResultSink sink = new ResultSink();
        new CompletionWaiter(new Job(), sink, true, result).onFinished(null);
        assertSame(result, sink.getTask().getResult());

        IllegalStateException failure = new IllegalStateException("not sent");
        ResultSink failed = new ResultSink();
        new CompletionWaiter(new Job(), failed, true, result).onFinished(failure);
        assertSame(failure, failed.getTask().getException());
    }
}
