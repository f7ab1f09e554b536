package app.home.bottomnav;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only holds the helper; no members of its own beyond this.
 */
public final class PresenterAwareListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final BottomNavigationHelper presenter;

    public PresenterAwareListener(BottomNavigationHelper presenter) {
        this.presenter = presenter;
    }

    /**
     * A tapped tab that is already selected goes through the same path, so the helper reports it
     * as already selected.
     */
    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        this.presenter.onMenuItemSelected(menuItem);
    }
}
