// Stand-in for firebase-encoders-proto's @Protobuf value (package-private there): the field's tag.
package ja;

public final class a_2 implements d_2 {
    public final int a;

    public a_2(int tag) {
        this.a = tag;
    }
}
