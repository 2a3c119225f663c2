// Stand-in for the Mobile Ads SDK's mediation adapter creator (play-services-ads, not served); there
// are no mediation adapters.
package com.google.android.gms.internal.ads;

public final class MediationAdapterCreator {
}
