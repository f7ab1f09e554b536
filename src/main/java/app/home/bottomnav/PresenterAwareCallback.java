/*
 * Forwards bottom navigation selection events to a BottomNavigationHelper.
 */
package app.home.bottomnav;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class PresenterAwareCallback implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationHelper presenter;

    public PresenterAwareCallback(BottomNavigationHelper presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the helper's result unchanged: true shows the tapped item as selected, while false
     * leaves the current selection as it was.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        return this.presenter.onMenuItemSelected(menuItem);
    }
}
