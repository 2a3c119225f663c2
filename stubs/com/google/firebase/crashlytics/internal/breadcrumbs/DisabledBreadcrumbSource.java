// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (not served): the breadcrumb source
// used while analytics is missing.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
}
