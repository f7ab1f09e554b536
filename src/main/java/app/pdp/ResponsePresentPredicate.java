/*
 * Passes only wrapped responses whose payload is non-null, so later steps can read the payload
 * without checking it again.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponsePresentPredicate implements Predicate {
    public static final ResponsePresentPredicate INSTANCE = new ResponsePresentPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        WellarexFetcher.Companion companion = WellarexFetcher.Companion;
        return wFResponse.response != null;
    }
}
