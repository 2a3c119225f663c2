// Stand-in for an internal ad response of Google Mobile Ads (not served): the ads it holds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    public final List<Object> ads = new ArrayList<>();
}
