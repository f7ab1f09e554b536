/*
 * Stateless predicate that passes a WFResponse only when its body is non-null, the same test
 * ResponseBodyPredicate applies. A non-WFResponse value throws on the cast.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ResponseNotNullPredicate implements Predicate {
    public static final ResponseNotNullPredicate INSTANCE = new ResponseNotNullPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse response = (WFResponse) obj;
        PdpRepository.Companion companion = PdpRepository.Companion;
        return response.response != null;
    }
}
