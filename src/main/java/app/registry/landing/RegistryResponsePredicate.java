/*
 * Stateless RxJava filter, shared through INSTANCE, that passes only a WFResponse whose response
 * field is set. It rejects a null envelope and a null response.
 */
package app.registry.landing;

import com.eldaza.models.responses.WFResponse;

public final class RegistryResponsePredicate
implements io.reactivex.functions.Predicate {
    public static final RegistryResponsePredicate INSTANCE = new RegistryResponsePredicate();

    @Override
    public final boolean test(Object object) {
        WFResponse wFResponse = (WFResponse) object;
        return wFResponse != null && wFResponse.response != null;
    }
}
