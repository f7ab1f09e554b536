package app.mvp;

import l2.b.d0.o;
import m.v.c.j;

/**
 * Passes only true toggles; non-Boolean input fails the cast.
 */
public final class ToggleTruePredicate implements o {
    public static final ToggleTruePredicate INSTANCE = new ToggleTruePredicate();

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        j.e(bool, "toggle");
        return bool.booleanValue();
    }
}
