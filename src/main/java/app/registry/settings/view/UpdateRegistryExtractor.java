/*
 * Gets the Registry carried in an update-registry GraphQL response's payload, as an RxJava
 * Function reached through INSTANCE. The response, data, updateRegistry and payload are checked
 * for null one after another. It returns the payload's registry, or null when any of them is
 * missing.
 */
package app.registry.settings.view;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse;

public final class UpdateRegistryExtractor implements io.reactivex.functions.Function<WFResponse<RegistrySettingsUpdateGraphQLResponse>, Registry> {
    public static final UpdateRegistryExtractor INSTANCE = new UpdateRegistryExtractor();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsUpdateGraphQLResponse> response) {
        RegistrySettingsUpdateGraphQLResponse.Payload payload;
        RegistrySettingsUpdateGraphQLResponse updateResponse = response.response;
        Registry registry = null;
        RegistrySettingsUpdateGraphQLResponse.Data data = updateResponse != null ? updateResponse.getData() : null;
        RegistrySettingsUpdateGraphQLResponse.UpdateRegistry updateRegistry = data != null ? data.getUpdateRegistry() : null;
        // The payload is assigned within the condition and used only once both it and
        // updateRegistry are known to be non-null.
        if (!(updateRegistry == null || (payload = updateRegistry.getPayload()) == null)) {
            registry = payload.getRegistry();
        }
        return registry;
    }
}
