// Stand-in for a Glide load model under an obfuscated name (GlideRequest.I loads it as any model).
package p3;

public interface a_2 {
}
