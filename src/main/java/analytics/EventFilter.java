package analytics;

import java.util.HashSet;

public final class EventFilter {

    public final HashSet names;

    public final n9.a_2.a_3 listener;

    /**
     * names starts empty, so nothing passes until names are added.
     */
    public EventFilter(w6.a_2 eventSource, s9.b_2 listener) {
        this.listener = listener;
        this.names = new HashSet();
        eventSource.a(new FilteredEventListener(this));
    }
}
