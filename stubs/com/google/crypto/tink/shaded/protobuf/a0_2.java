// Stand-in for the name under which LazyField extends Tink's shaded LazyFieldLite: the real class,
// with a(defaultInstance) handing on to its getValue.
package com.google.crypto.tink.shaded.protobuf;

public class a0_2 extends LazyFieldLite {
    public MessageLite a(MessageLite defaultInstance) {
        return getValue(defaultInstance);
    }
}
