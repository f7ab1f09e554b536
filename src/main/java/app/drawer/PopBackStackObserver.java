/*
 * Listens for Boolean values and, on each true value, pops one entry off the back stack of the
 * activity that hosts the given drawer fragment.
 */
package app.drawer;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackObserver implements Observer {
    public final DrawerComponentFragment fragment;

    public PopBackStackObserver(DrawerComponentFragment drawerComponentFragment) {
        this.fragment = drawerComponentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DrawerComponentFragment drawerComponentFragment = this.fragment;
        Boolean bool2 = (Boolean) obj;
        DrawerComponentFragment.Companion drawerFactory = DrawerComponentFragment.Companion;
        Intrinsics.checkNotNullParameter(drawerComponentFragment, "this$0");
        // A null value fails this check with an exception, so the observed source must emit only
        // true or false.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2.booleanValue()) {
            // While the fragment is not attached, getActivity() returns null, and the true value
            // is dropped without popping anything.
            FragmentActivity activity = drawerComponentFragment.getActivity();
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.popBackStack();
                }
            }
        }
    }
}
