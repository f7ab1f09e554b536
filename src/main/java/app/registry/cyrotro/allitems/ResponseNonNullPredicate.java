/*
 * Stateless filter that passes a WFResponse only when its payload is set; the shared INSTANCE can
 * be reused by any stream.
 */
package app.registry.cyrotro.allitems;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNonNullPredicate implements Predicate {
    public static final ResponseNonNullPredicate INSTANCE = new ResponseNonNullPredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        return response.response != null;
    }
}
