/*
 * Reduces an update-registry GraphQL response to the Registry in its payload, as an RxJava
 * Function reached through INSTANCE. Each step, from the response through data and updateRegistry
 * to the payload, yields null when the one before it is null. The first missing level therefore
 * makes the whole result null.
 */
package app.registry.settings.mapping.update;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse;

public final class SettingsUpdateMapper implements io.reactivex.functions.Function<WFResponse<RegistrySettingsUpdateGraphQLResponse>, Registry> {
    public static final SettingsUpdateMapper INSTANCE = new SettingsUpdateMapper();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsUpdateGraphQLResponse> response) {
        RegistrySettingsUpdateGraphQLResponse updateResponse = response.response;
        RegistrySettingsUpdateGraphQLResponse.Data data = updateResponse != null ? updateResponse.getData() : null;
        RegistrySettingsUpdateGraphQLResponse.UpdateRegistry updateRegistry = data != null ? data.getUpdateRegistry() : null;
        // When the payload is null because of any earlier gap, the method skips the registry read
        // and returns null.
        RegistrySettingsUpdateGraphQLResponse.Payload payload = updateRegistry != null ? updateRegistry.getPayload() : null;
        if (payload != null) {
            return payload.getRegistry();
        }
        return null;
    }
}
