// Stand-in for data transport's ClientMetrics (not served), the one message type that
// ProtobufEncoder.encode was narrowed to. Its fields are written by the encoder registered for it.
package com.google.android.datatransport.runtime.firebase.transport;

public class ClientMetrics {
}
