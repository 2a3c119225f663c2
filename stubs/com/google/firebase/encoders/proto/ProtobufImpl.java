// Stand-in for firebase-encoders-proto's @Protobuf value (AtProtobuf.ProtobufImpl, private there):
// the field's tag.
package com.google.firebase.encoders.proto;

public final class ProtobufImpl implements Protobuf {
    public final int tag;

    public ProtobufImpl(int tag) {
        this.tag = tag;
    }
}
