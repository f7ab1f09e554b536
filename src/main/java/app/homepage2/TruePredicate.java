/*
 * Passes only true values when used as a filter; a null Boolean throws on unboxing.
 */
package app.homepage2;

import io.reactivex.functions.Predicate;

public final class TruePredicate implements Predicate<Boolean> {
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public final boolean test(Boolean value) {
        return value.booleanValue();
    }
}
