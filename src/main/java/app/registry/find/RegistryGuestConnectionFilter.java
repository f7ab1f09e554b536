/*
 * Singleton RxJava predicate that accepts a guest response only when the wrapper, the inner
 * response, its data and the registry connection are all present. That is the same chain
 * RegistryGuestConnectionMapper requires to be non-null.
 */
package app.registry.find;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.find.network.response.RegistryGuestGraphQLResponse;

import io.reactivex.functions.Predicate;

public final class RegistryGuestConnectionFilter implements Predicate<WFResponse<RegistryGuestGraphQLResponse>> {
    public static final RegistryGuestConnectionFilter INSTANCE = new RegistryGuestConnectionFilter();

    @Override
    public final boolean test(WFResponse<RegistryGuestGraphQLResponse> it) {
        // Stays null if any link in the chain is missing, which makes the test fail.
        RegistryGuestGraphQLResponse.RegistryConnection registryConnection = null;
        if (it != null) {
            RegistryGuestGraphQLResponse registryGuestGraphQLResponse = it.response;
            if (registryGuestGraphQLResponse != null) {
                RegistryGuestGraphQLResponse.Data data = registryGuestGraphQLResponse.data;
                if (data != null) {
                    registryConnection = data.registryConnection;
                }
            }
        }
        return registryConnection != null;
    }
}
