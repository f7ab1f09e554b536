package app.feature.actions;

import l2.b.d0.Predicate;

import m.v.c.Intrinsics;

/**
 * Passes only values that are Boolean true; any non-Boolean input fails the cast.
 */
public final class TruthyFilter
implements Predicate {
    public static final TruthyFilter INSTANCE = new TruthyFilter();

    @Override
    public final boolean test(Object object) {
        Boolean bl = (Boolean) object;
        Intrinsics.e(bl, "it");
        return bl;
    }
}
