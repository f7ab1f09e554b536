package app.mvp;

import l2.b.d0.o;
import m.v.c.j;

/**
 * Passes true toggles only; the result depends solely on the toggle value.
 */
public final class EnabledToggleFilter implements o {
    public static final EnabledToggleFilter INSTANCE = new EnabledToggleFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        ScribePageViewPresenter.Companion companion = ScribePageViewPresenter.Companion;
        j.e(bool, "toggle");
        return bool.booleanValue();
    }
}
