/*
 * Singleton RxJava mapper that takes a find response and returns its registry connection, or null
 * when the GraphQL payload carries no data.
 */
package app.registry.find;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.find.network.response.RegistryFindGraphQLResponse;

import io.reactivex.functions.Function;

public final class RegistryFindConnectionMapper implements Function<WFResponse<RegistryFindGraphQLResponse>, Object> {
    public static final RegistryFindConnectionMapper INSTANCE = new RegistryFindConnectionMapper();

    @Override
    public final Object apply(WFResponse<RegistryFindGraphQLResponse> response) {
        // Reads the inner response without a null check, so the wrapper and its inner response
        // must both be non-null here.
        RegistryFindGraphQLResponse.Data data = response.response.data;
        return data == null ? null : data.registryConnection;
    }
}
