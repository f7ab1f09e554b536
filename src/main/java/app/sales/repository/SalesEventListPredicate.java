package app.sales.repository;

import com.eldaza.models.responses.WFWelviNixList;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

/**
 * Returns true when the response has a body with a non-null events list, false otherwise.
 */
public final class SalesEventListPredicate implements Predicate<WFResponse<WFWelviNixList>> {
    public static final SalesEventListPredicate INSTANCE = new SalesEventListPredicate();

    @Override
    public final boolean test(WFResponse<WFWelviNixList> response) {
        // The body is checked before its events list, so a missing body returns false instead of
        // throwing.
        if (response.response != null) {
            if (response.response.getEvents() != null) {
                return true;
            }
        }
        return false;
    }
}
