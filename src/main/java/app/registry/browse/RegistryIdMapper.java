/*
 * Maps a registry response to the first Registry in its connection, returning null when the
 * response has no data.
 */
package app.registry.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.browse.landing.network.response.RegistryIdGraphQLResponse;

import io.reactivex.functions.Function;

/**
 * Extracts the first registry from the registry response, or null when it has no data.
 */
public final class RegistryIdMapper implements Function {

    public static final RegistryIdMapper instance = new RegistryIdMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        int unused = BrowseLandingInteractor2.DEFAULT_VALUE;
        RegistryIdGraphQLResponse.Data data = ((RegistryIdGraphQLResponse) response.response).data;
        if (data != null) {
            return (RegistryIdGraphQLResponse.Registry) data.registryConnection.getRegistries().get(0);
        }
        // In the browse interactor's RxJava 2 map, this null becomes an error that ends in the
        // logging callback.
        return null;
    }
}
