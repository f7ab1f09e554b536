package app.drawer;

import androidx.fragment.app.FragmentManager;

import m.v.c.j;

public final class DismissOnBackStackListener implements FragmentManager.n {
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
        j.e(fragmentManager2, "$fragmentManager");
        j.e(dismissible, "$drawerContract");
        // Dismisses whenever M() is below 1. Each later back stack change at that level calls
        // dismiss again.
        if (fragmentManager2.M() < 1) {
            dismissible.dismiss();
        }
    }
}
