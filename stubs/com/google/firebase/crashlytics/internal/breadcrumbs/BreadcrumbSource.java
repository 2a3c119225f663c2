// Stand-in for Firebase Crashlytics' BreadcrumbSource (not served).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
}
