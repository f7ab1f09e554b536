package app.home.bottomnav;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Only holds the helper; no members of its own beyond this.
 */
public final class PresenterAwareCallback implements NavigationBarView.OnItemSelectedListener {
    public final BottomNavigationHelper presenter;

    public PresenterAwareCallback(BottomNavigationHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return this.presenter.onMenuItemSelected(menuItem);
    }
}
