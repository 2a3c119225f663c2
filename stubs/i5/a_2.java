// Stand-in for Google Mobile Ads' AdError (play-services-ads, not served), under the shipped build's
// name; b is its message.
package i5;

public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
