/*
 * Rx mapper that unwraps a response payload to its registry object; it casts and dereferences
 * without null checks, so a null payload throws NullPointerException.
 */
package app.registry.profileedit;

import com.eldaza.models.responses.WFResponse;

import d.a.registry.items.model.RegistryWrapper;

import io.reactivex.functions.Function;

public final class ResponseBodyMapper implements Function<WFResponse, Object> {
    public static final ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

    @Override
    public final Object apply(WFResponse wFResponse) {
        return ((RegistryWrapper) wFResponse.response).getRegistry();
    }
}
