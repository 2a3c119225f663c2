// Stand-in for Firebase Crashlytics' event logger used while analytics is missing (not served).
package com.google.android.gms.internal.ads;

public final class u_2 implements u9.a_2 {
}
