// Stand-in for firebase-encoders-proto's ProtoEnum: an enum written by its protobuf number.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
