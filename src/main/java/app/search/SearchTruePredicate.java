/*
 * Predicate that passes a Boolean only when it is true, so a filter using it keeps true emissions
 * and drops false ones.
 */
package app.search;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTruePredicate implements Predicate {
    public static final SearchTruePredicate instance = new SearchTruePredicate();

    @Override
    public final boolean test(Object value) {
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(flag, "it");
        return flag;
    }
}
