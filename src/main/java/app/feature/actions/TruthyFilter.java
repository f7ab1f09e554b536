/*
 * Passes only items that are true.
 */
package app.feature.actions;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TruthyFilter
implements Predicate {
    public static final TruthyFilter INSTANCE = new TruthyFilter();

    @Override
    public final boolean test(Object object) {
        Boolean bl = (Boolean) object;
        Intrinsics.checkNotNullParameter(bl, "it");
        // A null item fails the check above instead of counting as false.
        return bl;
    }
}
