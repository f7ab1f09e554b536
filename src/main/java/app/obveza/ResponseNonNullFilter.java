/*
 * Predicate that passes a response only when its payload field is non-null; a null response object
 * itself throws NullPointerException.
 */
package app.obveza;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNonNullFilter implements Predicate<WFResponse> {
    public static final ResponseNonNullFilter INSTANCE = new ResponseNonNullFilter();

    @Override
    public final boolean test(WFResponse response) {
        return response.response != null;
    }
}
