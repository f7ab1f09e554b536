package app.mvp;

import l2.b.d0.o;
import m.v.c.j;

/**
 * Passes only false toggles; non-Boolean input fails the cast.
 */
public final class ToggleFalsePredicate implements o {
    public static final ToggleFalsePredicate INSTANCE = new ToggleFalsePredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        j.e(bool, "toggle");
        return !bool.booleanValue();
    }
}
