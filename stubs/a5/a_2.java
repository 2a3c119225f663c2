// Stand-in for the one message type that ProtobufEncoder.encode was narrowed to (a data transport
// metrics message; that library is not served). Its fields are written by the encoder registered
// for it.
package a5;

public class a_2 {
}
