/*
 * Stream filter that passes only a non-null WFResponse whose response field is non-null. Input of
 * any other type throws ClassCastException.
 */
package app.contactus.selectresolution;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponsePresentPredicate implements Predicate {
    public static final ResponsePresentPredicate INSTANCE;

    static {
        INSTANCE = new ResponsePresentPredicate();
    }

    @Override
    public final boolean test(final Object o) {
        WFResponse response = (WFResponse) o;
        return response != null && response.response != null;
    }
}
