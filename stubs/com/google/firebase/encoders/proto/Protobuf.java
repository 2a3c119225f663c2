// Stand-in for firebase-encoders-proto's @Protobuf annotation type: the key of a field's protobuf
// property.
package com.google.firebase.encoders.proto;

public interface Protobuf {
}
