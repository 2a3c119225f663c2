// Stand-in for the ad parsing data of Google Mobile Ads (not served) that a non-fluid ad is parsed with.
package n6;

public class a_2 {
    public static final a_2 t = new a_2();
}
