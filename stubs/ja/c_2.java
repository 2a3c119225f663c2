// Stand-in for firebase-encoders-proto's ProtoEnum under the name the encoder calls: an enum
// written by its protobuf number.
package ja;

public interface c_2 {
    int d();
}
