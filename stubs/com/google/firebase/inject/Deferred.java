// Stand-in for Firebase's Deferred (not served): a value that may become available later; each
// handler given to whenAvailable is told when it does. No Firebase component is ever provided here.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(T value);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
