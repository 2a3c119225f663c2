// Stand-in for Google data transport's TransportScheduleCallback (not served): told when a
// scheduled send finished, with its failure or null.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
