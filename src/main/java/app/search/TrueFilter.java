/*
 * Accepts each Boolean that is true and rejects false; a null value throws at the parameter check.
 */
package app.search;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate {
    public static final TrueFilter instance = new TrueFilter();

    @Override
    public final boolean test(Object value) {
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(flag, "it");
        return flag;
    }
}
