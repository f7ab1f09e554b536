/*
 * Predicate for the product lanes stream that passes a WFResponse only when its response body is
 * set.
 */
package app.registry.browse;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

/**
 * Keeps responses that carry a body.
 */
public final class NonNullResponseFilter implements Predicate {

    public static final NonNullResponseFilter instance = new NonNullResponseFilter();

    @Override
    public final boolean test(Object obj) {
        // Casts first, so a non-WFResponse input throws.
        WFResponse response = (WFResponse) obj;
        int unused = BrowseLandingInteractor2.DEFAULT_VALUE;
        return response.response != null;
    }
}
