// Stand-in for an internal ad response of Google Mobile Ads (not served): the ads it holds.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class p20 {
    public final List<Object> q = new ArrayList<>();
}
