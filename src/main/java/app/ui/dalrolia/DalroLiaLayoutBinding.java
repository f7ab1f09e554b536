/*
 * Holds the drawer layout root, the side drawer view and the presenter that is passed on to the
 * included content binding.
 */
package app.ui.dalrolia;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dalrolia.DalroLiaPresenter2;

/**
 * Generated class extending {@link ViewDataBinding} for the room planner drawer layout,
 * which includes the room planner content.
 */
public abstract class DalroLiaLayoutBinding extends ViewDataBinding {

    public final DrawerLayout dalroLiaDrawerLayout;
    /**
     * Typed as a plain View, so no drawer-specific methods are available through it.
     */
    public final View dalroLiaSideDrawer;

    public DalroLiaPresenter2 mPresenter;

    public DalroLiaLayoutBinding(Object component, View view, int localFieldCount, DrawerLayout drawerLayout, View sideDrawer) {
        super(component, view, localFieldCount);
        this.dalroLiaDrawerLayout = drawerLayout;
        this.dalroLiaSideDrawer = sideDrawer;
    }

    public abstract void setPresenter(DalroLiaPresenter2 dalroLiaPresenter2);

    /**
     * Returns the stored presenter, null until setPresenter runs.
     */
    public DalroLiaPresenter2 getPresenter() {
        return mPresenter;
    }
}
