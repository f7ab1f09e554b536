package app.errorhandler;

import java.util.List;

import l2.b.d0.o;

/**
 * Passes only lists with at least one element. A non-List argument throws ClassCastException and
 * null throws NullPointerException. It holds no state, so the single INSTANCE can be shared.
 */
public final class NonEmptyListPredicate implements o {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object obj) {
        List list = (List) obj;
        return !list.isEmpty();
    }
}
