/*
 * Predicate that passes true values and rejects false ones; a null value fails the null check
 * instead of returning false.
 */
package app.featuretoggles;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate<Boolean> {
    public static final TrueFilter instance = new TrueFilter();

    @Override
    public final boolean test(Boolean obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        return value;
    }
}
