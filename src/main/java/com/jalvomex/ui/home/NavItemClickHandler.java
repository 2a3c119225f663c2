/*
 * Turns a tap on a drawer row into an action. It closes the drawer, matches the row's title
 * against string resources to navigate, open the privacy page, share the app or rate it, and then
 * copies the current destination's label into the toolbar. It reads the activity's public toolbar
 * and navController at click time, so MainActivity must set them in onCreate before a row can be
 * tapped.
 */
package com.jalvomex.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import com.jalvomex.models.NavModel;

import app.ui2.ExtractViewModel;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles item clicks in the navigation drawer.
 */
public final class NavItemClickHandler implements NavMenuAdapter.NavItemClickListener {
    public final DrawerLayout drawerLayout;
    public final RecyclerView recyclerView;
    /**
     * The whole activity is held so its toolbar and navController fields are read on each click
     * rather than captured when the handler is built.
     */
    public final MainActivity activity;
    public final ExtractViewModel viewModel;

    public NavItemClickHandler(DrawerLayout drawerLayout, RecyclerView recyclerView,
                               MainActivity activity, ExtractViewModel viewModel) {
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * Closes the start drawer if it is open. Then it dispatches on the
     * row title, compared against the current string resources. A title that matches none only
     * closes the drawer and refreshes the toolbar title.
     */
    @Override
    public final void onItemClick(NavModel item) {
        DrawerLayout drawer = this.drawerLayout;
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawers();
        }
        String title = item.getTitle();
        RecyclerView recyclerView = this.recyclerView;
        // The comparisons run in order and the first equal title wins, so two rows sharing a title
        // would both take the first matching action.
        if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.home))) {
            NavController navController = this.activity.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.nav_home);
        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.my_video))) {
            NavController navController = this.activity.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.nav_my_downloads);
        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.privacy_policy))) {
            // The page opens through an implicit VIEW intent; startActivity throws
            // ActivityNotFoundException if no installed app can handle it.
            recyclerView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/home")));
        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.share))) {
            MainActivity context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
            // trimIndent drops the blank first line, so the shared text starts with the
            // recommendation sentence, then a blank line, then the store link.
            intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.video.editor.trim.video.video.cut.extract.audio.free"));
            // The chooser asks the user for a target each time, even if a default app is set for
            // text/plain.
            context.startActivity(Intent.createChooser(intent, "choose one"));
        } else if (Intrinsics.areEqual(title, recyclerView.getResources().getString(R.string.rate_us))) {
            ExtractViewModel.rateApp(this.activity);
        }
        // navigate() updates the current destination synchronously, so after the home or my video
        // rows the label is the new screen's, while other rows leave it unchanged. A null
        // destination clears the title.
        Toolbar toolbar = this.activity.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        NavController navController2 = this.activity.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        NavDestination currentDestination = navController2.getCurrentDestination();
        toolbar.setTitle(currentDestination != null ? currentDestination.getLabel() : null);
    }
}
