/*
 * Extracts the updated Registry from an update-registry GraphQL response, as an RxJava Function
 * shared through INSTANCE. Each level, from the response through data and updateRegistry to the
 * payload, is null-checked before it is used. The payload's registry is returned, and null is
 * returned when any level is absent.
 */
package app.registry.settings.extract;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse;

public final class UpdateRegistryMapper implements io.reactivex.functions.Function<WFResponse<RegistrySettingsUpdateGraphQLResponse>, Registry> {
    public static final UpdateRegistryMapper INSTANCE = new UpdateRegistryMapper();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsUpdateGraphQLResponse> response) {
        RegistrySettingsUpdateGraphQLResponse.Payload payload;
        RegistrySettingsUpdateGraphQLResponse updateResponse = response.response;
        Registry registry = null;
        RegistrySettingsUpdateGraphQLResponse.Data data = updateResponse != null ? updateResponse.getData() : null;
        RegistrySettingsUpdateGraphQLResponse.UpdateRegistry updateRegistry = data != null ? data.getUpdateRegistry() : null;
        // The payload is assigned inside the test and read only after both updateRegistry and the
        // payload have proven non-null.
        if (!(updateRegistry == null || (payload = updateRegistry.getPayload()) == null)) {
            registry = payload.getRegistry();
        }
        return registry;
    }
}
