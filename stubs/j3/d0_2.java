// Stand-in for the value parser of an animation library (not served under these names): reads
// one value from a JSON reader at a scale.
package j3;

public interface d0_2 {
    Object m(k3.c_2 reader, float scale) throws k3.b_2;
}
