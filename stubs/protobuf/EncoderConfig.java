// Stand-in for firebase-encoders' EncoderConfig, the type ProtobufEncoder.Builder declares; the
// builder registers nothing through it here.
package protobuf;

public interface EncoderConfig<T extends EncoderConfig<T>> {
}
