package com.jalvomex.ui.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.models.NavModel;

import app.ui2.ExtractViewModel;
import common.NavigateUpFallbackListener;

import app.constants.AppConstants;

import d0.ContextCompat;

import ec.Pair;

import j0.BundleKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import l1.NavController;
import l1.NavDeepLinkBuilder;
import l1.NavDeepLinkRequest;
import l1.NavDestination;
import l1.NavGraph;
import l1.w_2;

import ui.ActionClickListener;

import o1.AppBarConfiguration;

import pc.Intrinsics;

import app.ui.GlobalHolder;

import u0.Openable;

/**
 * Hosts the navigation drawer, the toolbar and the nav controller. onCreate wires them together,
 * counts launches, may ask for a review and requests media or storage permissions.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE;
    public Toolbar toolbar;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    public RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Returns true when the up press was consumed. It checks in this order: open the drawer on a
     * top-level destination, relaunch a parent through NavDeepLinkBuilder, or pop. If none of
     * these navigated, the fallback listener and then super.N() decide.
     */
    @Override
    public final boolean N() {
        NavController navController = c7.i_2.p(this);
        AppBarConfiguration configuration = this.appBarConfiguration;
        // appBarConfiguration is assigned only in onCreate, so a call before that ends here with
        // an exception.
        if (configuration == null) {
            Intrinsics.i("appBarConfiguration");
            throw null;
        }
        NavDestination currentDestination = navController.f();
        Openable openable = configuration.b;
        if (openable != null && currentDestination != null) {
            int destinationMarker = NavDestination.z_2;
            boolean isTopLevel = false;
            // Walks outward from the current destination. A listed plain destination counts as top
            // level. A listed graph counts only when the current destination is the one
            // NavGraph.Companion.a yields for that graph.
            Iterator iterator = vc.f.Q(currentDestination, w_2.r).iterator();
            while (iterator.hasNext()) {
                NavDestination destination = (NavDestination) iterator.next();
                Integer destinationId = destination.x;
                if (configuration.a.contains(destinationId)) {
                    if (!(destination instanceof NavGraph)) {
                        isTopLevel = true;
                        break;
                    }
                    int graphMarker = NavGraph.E;
                    if (currentDestination.x == NavGraph.Companion.a((NavGraph) destination).x) {
                        isTopLevel = true;
                        break;
                    }
                }
            }
            // On a top-level destination the drawer is opened instead of navigating up.
            if (isTopLevel) {
                openable.a();
                // Returning here skips every kind of up navigation below.
                return true;
            }
        }
        boolean navigatedUp = false;
        if (navController.g() == 1) {
            Activity activity = navController.b;
            Intent launchIntent;
            Bundle launchExtras;
            if (activity != null && (launchIntent = activity.getIntent()) != null) {
                launchExtras = launchIntent.getExtras();
            } else {
                launchExtras = null;
            }
            // Used when the launch intent has no deep-link id array. It climbs the parent chain
            // and rebuilds the first parent whose B differs from the id just left, then finishes
            // this activity.
            if ((launchExtras != null ? launchExtras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                NavDestination destination = navController.f();
                Intrinsics.b(destination);
                int destinationId = destination.x;
                for (NavGraph parent = destination.r_3; parent != null; parent = parent.r_3) {
                    if (parent.B != destinationId) {
                        Bundle bundle = new Bundle();
                        // The launch intent and its matched deep-link arguments are forwarded only
                        // when the intent carries data.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                            NavGraph graph = navController.c_4;
                            Intrinsics.b(graph);
                            Intent intent = activity.getIntent();
                            Intrinsics.d(intent, "activity!!.intent");
                            NavDestination.DeepLinkMatch match = graph.v(new NavDeepLinkRequest(intent));
                            if ((match != null ? match.r : null) != null) {
                                bundle.putAll(match.q.g(match.r));
                            }
                        }
                        NavDeepLinkBuilder deepLinkBuilder = new NavDeepLinkBuilder(navController);
                        int parentId = parent.x;
                        ArrayList destinations = deepLinkBuilder.d;
                        destinations.clear();
                        destinations.add(new NavDeepLinkBuilder.a_2(parentId, null));
                        if (deepLinkBuilder.c != null) {
                            deepLinkBuilder.c();
                        }
                        deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        deepLinkBuilder.a().g();
                        if (activity != null) {
                            activity.finish();
                        }
                        navigatedUp = true;
                        break;
                    }
                    // destinationId always holds the child of the next parent to be checked.
                    destinationId = parent.x;
                }
            } else if (navController.f_3) {
                Intrinsics.b(activity);
                Intent intent = activity.getIntent();
                Bundle extras = intent.getExtras();
                Intrinsics.b(extras);
                int[] intArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                Intrinsics.b(intArray);
                ArrayList arrayList = new ArrayList<>(intArray.length);
                for (int id : intArray) {
                    arrayList.add(Integer.valueOf(id));
                }
                ArrayList parcelableArrayList = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // An id array that is present but empty throws NoSuchElementException.
                if (arrayList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                int targetId = ((Number) arrayList.remove(n6.a_2.y(arrayList))).intValue();
                if (parcelableArrayList != null) {
                    // When arguments are present they are read by the same index as the ids below,
                    // so after the removal they must hold at least as many entries as the
                    // remaining ids.
                    if (parcelableArrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    parcelableArrayList.remove(n6.a_2.y(parcelableArrayList));
                }
                if (!arrayList.isEmpty()) {
                    NavDestination target = NavController.d(navController.h(), targetId);
                    if (target instanceof NavGraph) {
                        int graphMarker = NavGraph.E;
                        targetId = NavGraph.Companion.a((NavGraph) target).x;
                    }
                    NavDestination current = navController.f();
                    if (current != null && targetId == current.x) {
                        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(navController);
                        Bundle deepLinkExtras = BundleKt.a(new Pair<>("android-support-nav:controller:deepLinkIntent", intent));
                        Bundle bundle2 = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (bundle2 != null) {
                            deepLinkExtras.putAll(bundle2);
                        }
                        navDeepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                        int index = 0;
                        for (Object obj : arrayList) {
                            int nextIndex = index + 1;
                            // index could only go negative through int overflow.
                            if (index < 0) {
                                n6.a_2.P();
                                throw null;
                            }
                            int intValue = ((Number) obj).intValue();
                            Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                            navDeepLinkBuilder.d.add(new NavDeepLinkBuilder.a_2(intValue, bundle3));
                            if (navDeepLinkBuilder.c != null) {
                                navDeepLinkBuilder.c();
                            }
                            index = nextIndex;
                        }
                        navDeepLinkBuilder.a().g();
                        activity.finish();
                        navigatedUp = true;
                    }
                }
            }
        } else if (!navController.g.isEmpty()) {
            NavDestination destination = navController.f();
            Intrinsics.b(destination);
            // Counts as navigated only when both the pop and navController.b() succeed.
            navigatedUp = navController.m(destination.x, true, false) && navController.b();
        }
        if (navigatedUp) {
            return true;
        }
        // The fallback listener here is the one created in onCreate.
        AppBarConfiguration.OnNavigateUpListener fallbackListener = configuration.c;
        boolean handled = fallbackListener != null ? fallbackListener.b() : false;
        return handled || super.N();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onCreate(Bundle bundle) {
        // Any failure during setup is rethrown unchanged, including a checked ParseException from
        // the stored review date.
        try {
            super.onCreate(bundle);
            Window window = getWindow();
            Intrinsics.d(window, "activity.window");
            window.clearFlags(window.getDecorView().getSystemUiVisibility() | 0x2000);
            ExtractViewModel viewModel = new ViewModelProvider(this).a(ExtractViewModel.class);
            Window window2 = getWindow();
            Object obj = ContextCompat.a;
            window2.setStatusBarColor(ContextCompat.d_2.a(this, R.color.colorPurple1));
            setContentView(R.layout.activity_main);
            View findViewById = findViewById(R.id.toolbar);
            Intrinsics.d(findViewById, "findViewById(R.id.toolbar)");
            this.toolbar = (Toolbar) findViewById;
            // The toolbar must be assigned before the drawer toggle below is built from it.
            L().x(this.toolbar);
            View findViewById2 = findViewById(R.id.rv_nav_menu);
            Intrinsics.d(findViewById2, "findViewById(R.id.rv_nav_menu)");
            this.recyclerView = (RecyclerView) findViewById2;
            View findViewById3 = findViewById(R.id.drawer_layout);
            Intrinsics.d(findViewById3, "findViewById(R.id.drawer_layout)");
            DrawerLayout drawerLayout = (DrawerLayout) findViewById3;
            Toolbar toolbar = this.toolbar;
            if (toolbar == null) {
                Intrinsics.i("toolbar");
                throw null;
            }
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar) {
                @Override
                public final void c(View view) {
                    Intrinsics.e(view, "drawerView");
                    f(1.0f);
                    if (f) {
                        a.e(h);
                    }
                }
            };
            if (drawerToggle.f) {
                drawerToggle.e(drawerToggle.e, 0);
                drawerToggle.f = false;
            }
            // If the custom icon cannot be loaded, the toggle uses drawerToggle.a.d() instead.
            Drawable navigationIcon = ContextCompat.c_2.b(this, R.drawable.icon_nevigation);
            if (navigationIcon == null) {
                drawerToggle.e = drawerToggle.a.d();
            } else {
                drawerToggle.e = navigationIcon;
            }
            if (!drawerToggle.f) {
                drawerToggle.e(drawerToggle.e, 0);
            }
            drawerToggle.i = new ActionClickListener(1, drawerLayout);
            // DrawerLayout creates its listener list lazily, so the list may still be null here.
            if (drawerLayout.J == null) {
                drawerLayout.J = new ArrayList<>();
            }
            drawerLayout.J.add(drawerToggle);
            DrawerLayout toggleLayout = drawerToggle.b;
            // 8388611 is Gravity.START. The toggle is synced to whether the start drawer is
            // already open, for example after a recreation.
            View startDrawer = toggleLayout.f(8388611);
            if (startDrawer != null ? DrawerLayout.o(startDrawer) : false) {
                drawerToggle.f(1.0f);
            } else {
                drawerToggle.f(0.0f);
            }
            if (drawerToggle.f) {
                View startDrawer2 = toggleLayout.f(8388611);
                drawerToggle.e(drawerToggle.c, (startDrawer2 != null ? DrawerLayout.o(startDrawer2) : false) ? drawerToggle.h : drawerToggle.g);
            }
            View findViewById4 = findViewById(R.id.nav_view);
            Intrinsics.d(findViewById4, "findViewById(R.id.nav_view)");
            NavigationView navigationView = (NavigationView) findViewById4;
            navController = c7.i_2.p(this);
            // On these two destinations N() opens the drawer instead of going up.
            Integer[] topLevelIds = {R.id.nav_home, R.id.nav_my_downloads};
            // The ids are collected in insertion order, then copied into the HashSet that the
            // configuration holds.
            int capacity = com.google.android.gms.internal.ads.z.n(2);
            Collection collection = new LinkedHashSet<>(capacity);
            for (int index = 0; index < 2; index++) {
                collection.add(topLevelIds[index]);
            }
            HashSet topLevelSet = new HashSet<>();
            topLevelSet.addAll(collection);
            NavigateUpFallbackListener fallbackListener = new NavigateUpFallbackListener();
            appBarConfiguration = new AppBarConfiguration(topLevelSet, drawerLayout, fallbackListener);
            // The order of rows here is the order in the drawer. NavItemClickHandler dispatches by
            // comparing titles, so each title has to come from the same string resource it is
            // compared against. Only the home row is created with true.
            ArrayList navItems = new ArrayList<>();
            String string = getResources().getString(R.string.home);
            Intrinsics.d(string, "resources.getString(R.string.home)");
            navItems.add(new NavModel(2131165407, string, true));
            String string2 = getResources().getString(R.string.my_video);
            Intrinsics.d(string2, "resources.getString(R.string.my_video)");
            navItems.add(new NavModel(2131165434, string2, false));
            String string3 = getResources().getString(R.string.privacy_policy);
            Intrinsics.d(string3, "resources.getString(R.string.privacy_policy)");
            navItems.add(new NavModel(2131165438, string3, false));
            String string4 = getResources().getString(R.string.share);
            Intrinsics.d(string4, "resources.getString(R.string.share)");
            navItems.add(new NavModel(2131165448, string4, false));
            String string5 = getResources().getString(R.string.rate_us);
            Intrinsics.d(string5, "resources.getString(R.string.rate_us)");
            navItems.add(new NavModel(2131165441, string5, false));
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.i("recyclerView");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            NavItemClickHandler navItemClickHandler = new NavItemClickHandler(drawerLayout, recyclerView, this, viewModel);
            recyclerView.setAdapter(new NavMenuAdapter(this, navItems, navItemClickHandler));
            b2.a_2 preferences = GlobalHolder.settings;
            Intrinsics.b(preferences);
            // Counted on every onCreate, recreations included. On the second call the count
            // becomes 2.
            int openCount = preferences.getInt("openCount", 0) + 1;
            b2.a_2 preferences2 = GlobalHolder.settings;
            if (preferences2 != null) {
                b2.a_2.a_3 editor = (b2.a_2.a_3) preferences2.edit();
                editor.putInt("openCount", openCount);
                editor.apply();
            }
            b2.a_2 preferences3 = GlobalHolder.settings;
            Intrinsics.b(preferences3);
            String lastOpenDate = preferences3.getString("reviewLastOpenDate", "");
            Intrinsics.b(lastOpenDate);
            // Ask for a review when today is after the stored date, or on the second launch if none is stored.
            if (lastOpenDate.length() > 0) {
                Locale locale = AppConstants.locale;
                // Formatting and then parsing with yyyy-MM-dd drops the time of day, so 14:30
                // becomes midnight of the same day. As a result, after() is true only from the
                // next calendar day on.
                String format = new SimpleDateFormat("yyyy-MM-dd", locale).format(Long.valueOf(new Date().getTime()));
                Intrinsics.d(format, "inputFormat.format(Date().time)");
                Date today = new SimpleDateFormat("yyyy-MM-dd", locale).parse(format);
                Intrinsics.b(today);
                // A stored value that does not match yyyy-MM-dd throws ParseException, which the
                // catch rethrows.
                Date lastOpenDay = new SimpleDateFormat("yyyy-MM-dd", locale).parse(lastOpenDate);
                Intrinsics.b(lastOpenDay);
                Log.d("opendate1", today.toString());
                Log.d("opendate2", lastOpenDate);
                if (today.after(lastOpenDay)) {
                    viewModel.requestReview(this);
                }
            } else {
                b2.a_2 preferences4 = GlobalHolder.settings;
                Intrinsics.b(preferences4);
                // The check is for exactly 2, so with no stored date the review is requested on
                // the second launch only, never on later ones.
                if (preferences4.getInt("openCount", 0) == 2) {
                    viewModel.requestReview(this);
                }
            }

            // The cache is cleared once the storage or media permissions are granted.
            if (Build.VERSION.SDK_INT >= 33) {
                Dexter.withContext(this).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").withListener(new MultiplePermissionsListener() {
                    @Override
                    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        Intrinsics.e(list, "permissions");
                        Intrinsics.e(permissionToken, "token");
                        // The request continues without showing any rationale to the user.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Intrinsics.e(multiplePermissionsReport, "report");
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Context context = MainActivity.this;
                            Intrinsics.e(context, "context");
                            File cacheDir = context.getCacheDir();
                            // Only the direct entries of the cache directory are deleted.
                            // File.delete leaves non-empty subdirectories in place, and failed
                            // deletes are ignored.
                            if (cacheDir.isDirectory()) {
                                String[] list = cacheDir.list();
                                if (list != null) {
                                    for (String str : list) {
                                        new File(cacheDir, str).delete();
                                    }
                                }
                            }
                        }
                        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                    }
                }).onSameThread().check();

            } else {
                Dexter.withContext(this).withPermissions("android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    @Override
                    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        Intrinsics.e(list, "permissions");
                        Intrinsics.e(permissionToken, "token");
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Intrinsics.e(multiplePermissionsReport, "report");
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Context context = MainActivity.this;
                            Intrinsics.e(context, "context");
                            File cacheDir = context.getCacheDir();
                            if (cacheDir.isDirectory()) {
                                String[] list = cacheDir.list();
                                if (list != null) {
                                    for (String str : list) {
                                        new File(cacheDir, str).delete();
                                    }
                                }
                            }
                        }
                        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                    }
                }).onSameThread().check();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Back always finishes the activity, without popping the nav back stack or closing an open
     * drawer.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.e(menu, "menu");
        return true;
    }

    /**
     * Rethrows any throwable, including checked ones such as a date parse failure, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
