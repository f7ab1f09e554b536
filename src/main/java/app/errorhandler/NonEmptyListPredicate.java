/*
 * Single shared RxJava predicate that accepts only lists with at least one element.
 */
package app.errorhandler;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class NonEmptyListPredicate implements Predicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object obj) {
        // Raw cast: input that is not a List throws ClassCastException, and null input throws
        // NullPointerException.
        List list = (List) obj;
        return !list.isEmpty();
    }
}
