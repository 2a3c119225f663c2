// Stand-in for firebase-encoders' EncoderConfig, the type ProtobufEncoder.Builder declares; the
// builder registers nothing through it here.
package ha;

public interface a_2<T extends a_2<T>> {
}
