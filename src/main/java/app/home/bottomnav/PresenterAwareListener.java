package app.home.bottomnav;

import d.k.b.g.u.e;

/**
 * Only holds the helper; no members of its own beyond this.
 */
public final class PresenterAwareListener implements e.b {
    public final BottomNavigationHelper presenter;

    public PresenterAwareListener(BottomNavigationHelper presenter) {
        this.presenter = presenter;
    }
}
