/*
 * Closes a dismissible drawer when the fragment back stack it watches becomes empty. It does this
 * by reacting to each back stack change that the fragment manager reports.
 */
package app.drawer;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Dismissible drawerContract;
    public final FragmentManager fragmentManager;

    public DismissOnBackStackListener(FragmentManager fragmentManager2, Dismissible dismissible) {
        this.fragmentManager = fragmentManager2;
        this.drawerContract = dismissible;
    }

    @Override
    public final void onBackStackChanged() {
        FragmentManager fragmentManager2 = this.fragmentManager;
        Dismissible dismissible = this.drawerContract;
        // Both checks throw if a constructor argument was null, so a listener built with null
        // fails at its first back stack change rather than at construction.
        Intrinsics.checkNotNullParameter(fragmentManager2, "$fragmentManager");
        Intrinsics.checkNotNullParameter(dismissible, "$drawerContract");
        // Dismisses whenever getBackStackEntryCount() is below 1. Each later back stack change at that level calls
        // dismiss again.
        if (fragmentManager2.getBackStackEntryCount() < 1) {
            dismissible.dismiss();
        }
    }
}
