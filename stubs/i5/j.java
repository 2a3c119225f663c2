// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served), under the shipped
// build's name.
package i5;

public final class j extends a_2 {
    public j(String message) {
        super(message);
    }
}
