package analytics;

public final class EventRegistry {

    public final n9.a_2.a_3 listener;

    /**
     * Constructing one registers a ForwardingEventListener on eventSource; nothing here
     * unregisters it.
     */
    public EventRegistry(w6.a_2 eventSource, s9.b_2 listener) {
        this.listener = listener;
        eventSource.a(new ForwardingEventListener(this));
    }
}
