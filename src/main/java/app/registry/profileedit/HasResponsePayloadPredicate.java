/*
 * Rx filter that passes a response only when its payload, a RegistryWrapper, is present and
 * returns a non-null registry; a payload of another type throws ClassCastException instead of
 * returning false.
 */
package app.registry.profileedit;

import com.eldaza.models.responses.WFResponse;

import d.a.registry.items.model.RegistryWrapper;

import io.reactivex.functions.Predicate;

public final class HasResponsePayloadPredicate implements Predicate<WFResponse> {
    public static final HasResponsePayloadPredicate INSTANCE = new HasResponsePayloadPredicate();

    @Override
    public final boolean test(WFResponse wFResponse) {
        RegistryWrapper registryWrapper = (RegistryWrapper) wFResponse.response;
        Object registry = null;
        if (registryWrapper != null) {
            registry = registryWrapper.getRegistry();
        }
        return registry != null;
    }
}
