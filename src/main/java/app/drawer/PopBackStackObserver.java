package app.drawer;

import androidx.fragment.app.FragmentManager;

import i2.o.c.m_2;
import i2.r.c0;
import m.v.c.j;

public final class PopBackStackObserver implements c0 {
    public final DrawerComponentFragment fragment;

    public PopBackStackObserver(DrawerComponentFragment drawerComponentFragment) {
        this.fragment = drawerComponentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        DrawerComponentFragment drawerComponentFragment = this.fragment;
        Boolean bool2 = (Boolean) obj;
        DrawerComponentFragment.DrawerFactory drawerFactory = DrawerComponentFragment.Companion;
        j.e(drawerComponentFragment, "this$0");
        j.d(bool2, "it");
        // Only true acts. False leaves everything as it is, and the cast fails for a non-Boolean
        // value.
        if (bool2.booleanValue()) {
            m_2 activity = drawerComponentFragment.getActivity();
            // With no activity, the change is dropped.
            if (activity != null) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    supportFragmentManager.c0();
                }
            }
        }
    }
}
