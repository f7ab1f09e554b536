package app.featuretoggles;

import l2.b.d0.Predicate;
import m.v.c.Intrinsics;

/**
 * Passes only true values. A null value throws when unboxed.
 */
public final class TrueFilter implements Predicate {
    public static final TrueFilter instance = new TrueFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.e(value, "it");
        return value;
    }
}
