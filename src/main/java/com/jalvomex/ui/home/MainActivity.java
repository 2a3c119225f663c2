/*
 * Hosts the main screen: a toolbar, a navigation drawer whose menu is a RecyclerView, and a
 * navigation host whose destinations are switched from that menu. onCreate builds all of it in one
 * pass and fills the public toolbar, navController and recyclerView fields that
 * NavItemClickHandler reads later. It also counts launches in GlobalHolder.settings to decide
 * whether to ask for a review. It then requests media or storage permissions through Dexter and
 * clears the cache directory once they are all granted. Back closes the activity outright instead
 * of walking the navigation back stack.
 */
package com.jalvomex.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.security.crypto.EncryptedSharedPreferences;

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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import ui.ActionClickListener;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.GlobalHolder;

public final class MainActivity extends AppCompatActivity {
    /**
     * These fields are public so NavItemClickHandler can read them, and all four are assigned in
     * onCreate.
     */
    public Toolbar toolbar;
    public NavController navController;
    public AppBarConfiguration appBarConfiguration;
    public RecyclerView recyclerView;

    /**
     * Returns true when the up press was consumed: on a top-level destination it opens the drawer,
     * elsewhere it navigates up; if neither applies, the fallback listener and then
     * super.onSupportNavigateUp() decide.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        // appBarConfiguration is built in onCreate; if it is still null, the check below throws
        // UninitializedPropertyAccessException rather than a NullPointerException.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
        AppBarConfiguration configuration = this.appBarConfiguration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        return NavigationUI.navigateUp(navController, configuration) || super.onSupportNavigateUp();
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            // ORing the flag in keeps any visibility flags already set and switches the status-bar
            // icons to their dark variant.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Scoping to this activity through ViewModelProvider gives a recreated activity the
            // same instance. The model is passed to the click handler and used below for review
            // requests.
            ExtractViewModel viewModel = new ViewModelProvider(this).get(ExtractViewModel.class);
            Window window2 = getWindow();
            window2.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPurple1));
            // setContentView must come before every findViewById below; otherwise the lookups
            // return null and the not-null checks throw.
            setContentView(R.layout.activity_main);
            View toolbarView = findViewById(R.id.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbarView, "findViewById(R.id.toolbar)");
            this.toolbar = (Toolbar) toolbarView;
            // The toolbar becomes the support action bar, which routes its up presses to
            // onSupportNavigateUp.
            setSupportActionBar(this.toolbar);
            View navMenuView = findViewById(R.id.rv_nav_menu);
            Intrinsics.checkNotNullExpressionValue(navMenuView, "findViewById(R.id.rv_nav_menu)");
            this.recyclerView = (RecyclerView) navMenuView;
            View drawerView = findViewById(R.id.drawer_layout);
            Intrinsics.checkNotNullExpressionValue(drawerView, "findViewById(R.id.drawer_layout)");
            DrawerLayout drawerLayout = (DrawerLayout) drawerView;
            Toolbar toolbar = this.toolbar;
            if (toolbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
            ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            // With the hamburger indicator off, the toggle shows the home-as-up icon set below and
            // sends navigation clicks to the toolbar navigation click listener instead of toggling
            // the drawer itself.
            drawerToggle.setDrawerIndicatorEnabled(false);
            // If the custom icon cannot be loaded, the toggle uses the theme's up indicator instead.
            Drawable navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_nevigation);
            drawerToggle.setHomeAsUpIndicator(navigationIcon);
            drawerToggle.setToolbarNavigationClickListener(new ActionClickListener(1, drawerLayout));
            // The toggle is registered as a drawer listener so it hears the drawer's open and
            // close events.
            drawerLayout.addDrawerListener(drawerToggle);
            // The toggle is synced to whether the start drawer is already open, for example after
            // a recreation.
            drawerToggle.syncState();
            View navView = findViewById(R.id.nav_view);
            Intrinsics.checkNotNullExpressionValue(navView, "findViewById(R.id.nav_view)");
            NavigationView navigationView = (NavigationView) navView;
            // Stored in the field for NavItemClickHandler, which navigates with it and reads its
            // current destination label.
            navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_main);
            // On these two destinations onSupportNavigateUp() opens the drawer instead of going up.
            Integer[] topLevelIds = {R.id.nav_home, R.id.nav_my_downloads};
            // The ids pass through a LinkedHashSet and then a HashSet because AppBarConfiguration
            // only needs a set, so order is lost and a duplicate id would collapse to one entry.
            // mapCapacity(2) sizes the first set so two entries fit without a resize.
            int capacity = MapsKt.mapCapacity(2);
            Collection collection = new LinkedHashSet<>(capacity);
            for (int index = 0; index < 2; index++) {
                collection.add(topLevelIds[index]);
            }
            HashSet topLevelSet = new HashSet<>();
            topLevelSet.addAll(collection);
            NavigateUpFallbackListener fallbackListener = new NavigateUpFallbackListener();
            // setOpenableLayout lets navigateUp open this drawer on the top-level ids. When
            // navigateUp can neither open it nor pop the stack, the fallback listener's result is
            // returned.
            appBarConfiguration = new AppBarConfiguration.Builder(topLevelSet).setOpenableLayout(drawerLayout)
                    .setFallbackOnNavigateUpListener(fallbackListener).build();
            // Rows appear in the order they are added here. Each title comes from the same string
            // resource that NavItemClickHandler compares against, so a row's action follows its
            // text even when a title resource is changed.
            ArrayList navItems = new ArrayList<>();
            String homeTitle = getResources().getString(R.string.home);
            Intrinsics.checkNotNullExpressionValue(homeTitle, "resources.getString(R.string.home)");
            navItems.add(new NavModel(R.drawable.icon_home, homeTitle, true));
            String myVideoTitle = getResources().getString(R.string.my_video);
            Intrinsics.checkNotNullExpressionValue(myVideoTitle, "resources.getString(R.string.my_video)");
            navItems.add(new NavModel(R.drawable.icon_my_video, myVideoTitle, false));
            String privacyPolicyTitle = getResources().getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(privacyPolicyTitle, "resources.getString(R.string.privacy_policy)");
            navItems.add(new NavModel(R.drawable.icon_privacy_policy, privacyPolicyTitle, false));
            String shareTitle = getResources().getString(R.string.share);
            Intrinsics.checkNotNullExpressionValue(shareTitle, "resources.getString(R.string.share)");
            navItems.add(new NavModel(R.drawable.icon_share, shareTitle, false));
            String rateUsTitle = getResources().getString(R.string.rate_us);
            Intrinsics.checkNotNullExpressionValue(rateUsTitle, "resources.getString(R.string.rate_us)");
            navItems.add(new NavModel(R.drawable.icon_rate_us, rateUsTitle, false));
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The handler gets this activity, not copies of its fields, so it reads toolbar and
            // navController at click time.
            NavItemClickHandler navItemClickHandler = new NavItemClickHandler(drawerLayout, recyclerView, this, viewModel);
            recyclerView.setAdapter(new NavMenuAdapter(this, navItems, navItemClickHandler));
            EncryptedSharedPreferences preferences = GlobalHolder.settings;
            Intrinsics.checkNotNull(preferences);
            // The count is read with a default of 0, so the first launch stores 1, the second
            // stores 2, and so on.
            int openCount = preferences.getInt("openCount", 0) + 1;
            EncryptedSharedPreferences preferences2 = GlobalHolder.settings;
            if (preferences2 != null) {
                SharedPreferences.Editor editor = preferences2.edit();
                editor.putInt("openCount", openCount);
                editor.apply();
            }
            EncryptedSharedPreferences preferences3 = GlobalHolder.settings;
            Intrinsics.checkNotNull(preferences3);
            // An empty default means no date has been stored. A stored value is parsed below with
            // the yyyy-MM-dd pattern.
            String lastOpenDate = preferences3.getString("reviewLastOpenDate", "");
            Intrinsics.checkNotNull(lastOpenDate);
            // Ask for a review when today is after the stored date, or on the second launch if none is stored.
            if (lastOpenDate.length() > 0) {
                Locale locale = AppConstants.DATE_LOCALE;
                // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, so both
                // Dates sit at midnight and after() compares whole days. A date stored for
                // yesterday requests a review; one stored for today does not.
                String todayText = new SimpleDateFormat("yyyy-MM-dd", locale).format(Long.valueOf(new Date().getTime()));
                Intrinsics.checkNotNullExpressionValue(todayText, "inputFormat.format(Date().time)");
                Date today = new SimpleDateFormat("yyyy-MM-dd", locale).parse(todayText);
                Intrinsics.checkNotNull(today);
                Date lastOpenDay = new SimpleDateFormat("yyyy-MM-dd", locale).parse(lastOpenDate);
                Intrinsics.checkNotNull(lastOpenDay);
                // These are debug logs of both values and play no part in the decision.
                Log.d("opendate1", today.toString());
                Log.d("opendate2", lastOpenDate);
                if (today.after(lastOpenDay)) {
                    viewModel.requestReview(this);
                }
            } else {
                // With no stored date only the count matters. It is re-read after the write above,
                // so the review is requested on the second launch and not on the third or later
                // ones.
                EncryptedSharedPreferences preferences4 = GlobalHolder.settings;
                Intrinsics.checkNotNull(preferences4);
                if (preferences4.getInt("openCount", 0) == 2) {
                    viewModel.requestReview(this);
                }
            }

            // The cache is cleared once the storage or media permissions are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the two media read permissions are requested; older versions
                // request the storage permission in the else branch, which uses the same listener
                // logic.
                Dexter.withContext(this).withPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO").withListener(new MultiplePermissionsListener() {
                    @Override
                    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        Intrinsics.checkNotNullParameter(list, "permissions");
                        Intrinsics.checkNotNullParameter(permissionToken, "token");
                        // Continuing skips any rationale UI and goes straight to the system
                        // permission dialog.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
                        // Only a full grant clears the cache; a partial or denied result leaves it
                        // untouched.
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Context context = MainActivity.this;
                            Intrinsics.checkNotNullParameter(context, "context");
                            File cacheDir = context.getCacheDir();
                            if (cacheDir.isDirectory()) {
                                String[] list = cacheDir.list();
                                if (list != null) {
                                    for (String name : list) {
                                        // File.delete removes only files and empty directories, so
                                        // a non-empty subdirectory survives, and a failed delete
                                        // is not reported.
                                        new File(cacheDir, name).delete();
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
                        Intrinsics.checkNotNullParameter(list, "permissions");
                        Intrinsics.checkNotNullParameter(permissionToken, "token");
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            Context context = MainActivity.this;
                            Intrinsics.checkNotNullParameter(context, "context");
                            File cacheDir = context.getCacheDir();
                            if (cacheDir.isDirectory()) {
                                String[] list = cacheDir.list();
                                if (list != null) {
                                    for (String name : list) {
                                        new File(cacheDir, name).delete();
                                    }
                                }
                            }
                        }
                        multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                    }
                }).onSameThread().check();
            }
        } catch (Throwable throwable) {
            // Any failure during setup, including the not-null checks above, leaves onCreate
            // through here with its original type.
            throw rethrow(throwable);
        }
    }


    @Override
    public final void onBackPressed() {
        // Back finishes the activity directly, so it neither closes an open drawer nor pops
        // navigation destinations first.
        finish();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // No items are inflated, so the options menu that returning true enables has nothing in
        // it.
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
