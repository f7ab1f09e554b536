package app.home.bottomnav;

import d.k.b.g.u.e;

/**
 * Only holds the helper; no members of its own beyond this.
 */
public final class PresenterAwareCallback implements e.c {
    public final BottomNavigationHelper presenter;

    public PresenterAwareCallback(BottomNavigationHelper presenter) {
        this.presenter = presenter;
    }
}
