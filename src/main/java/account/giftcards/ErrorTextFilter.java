/*
 * RxJava predicate whose test returns false for every item, so a filter built on the shared
 * instance passes nothing.
 */
package account.giftcards;

import io.reactivex.functions.Predicate;

public final class ErrorTextFilter implements Predicate {
    public static final ErrorTextFilter instance = new ErrorTextFilter();

    @Override
    public final boolean test(Object errorTextData) {
        return false;
    }
}
