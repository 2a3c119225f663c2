package callbacks;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import app.ui.ChoiceListener;

/**
 * One callback class for several kinds of events; kind 5 is the end of an ffmpeg execution, whose
 * return code goes on to the ChoiceListener target.
 */
public final class CommandCallback implements ExecuteCallback {
    public final int kind;
    public final Object target;

    public CommandCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(int returnCode, long executionId) {
        if (kind == 5) {
            ((ChoiceListener) target).onChoice(returnCode);
        }
    }
}
