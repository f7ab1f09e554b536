/*
 * Predicate for the registry stream that rejects a null response as well as one with no body.
 */
package app.registry.browse;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

/**
 * Keeps responses that are non-null and carry a body.
 */
public final class ValidResponseFilter implements Predicate {

    public static final ValidResponseFilter instance = new ValidResponseFilter();

    @Override
    public final boolean test(Object obj) {
        WFResponse response = (WFResponse) obj;
        int unused = BrowseLandingInteractor2.DEFAULT_VALUE;
        // Null is checked first, so a null item returns false rather than throwing.
        return (response == null || response.response == null) ? false : true;
    }
}
