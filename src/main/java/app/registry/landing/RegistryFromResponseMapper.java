/*
 * Stateless RxJava mapping function, shared through INSTANCE, that unwraps a WFResponse carrying a
 * RegistryGraphQLResponse and returns the first registry of its registry connection.
 */
package app.registry.landing;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryGraphQLResponse;

public final class RegistryFromResponseMapper
implements io.reactivex.functions.Function {
    public static final RegistryFromResponseMapper INSTANCE = new RegistryFromResponseMapper();

    @Override
    public final Object apply(Object object) {
        // Needs at least one registry in the list; on an empty list get(0) throws and the stream
        // errors.
        return ((RegistryGraphQLResponse) ((WFResponse) object).response).data.registryConnection.getRegistries().get(0);
    }
}
