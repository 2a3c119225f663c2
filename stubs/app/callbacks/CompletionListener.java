// Stand-in for the scheduling callback of Google's data transport (not served): told when a
// scheduled send finished, with its failure or null.
package app.callbacks;

public interface CompletionListener {
    void onFinished(Exception e);
}
