/*
 * Takes the result object from a deactivate-registry GraphQL response, as an RxJava Function
 * shared through INSTANCE. It reads data and then deactivateRegistry, and returns that object's
 * result, or null when either is missing. The outer response is read without a check, so it must
 * be non-null.
 */
package app.registry.settings.extract;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.privacy.response.DeactivateRegistryGraphQLResponse;

public final class DeactivateRegistryMapper implements io.reactivex.functions.Function<WFResponse<DeactivateRegistryGraphQLResponse>, DeactivateRegistryGraphQLResponse.Result> {
    public static final DeactivateRegistryMapper INSTANCE = new DeactivateRegistryMapper();

    @Override // io.reactivex.functions.Function
    public final DeactivateRegistryGraphQLResponse.Result apply(WFResponse<DeactivateRegistryGraphQLResponse> response) {
        DeactivateRegistryGraphQLResponse.Data data = response.response.getData();
        DeactivateRegistryGraphQLResponse.DeactivateRegistry deactivateRegistry = data != null ? data.getDeactivateRegistry() : null;
        if (deactivateRegistry != null) {
            return deactivateRegistry.getResult();
        }
        return null;
    }
}
