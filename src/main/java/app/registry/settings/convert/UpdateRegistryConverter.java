/*
 * Pulls the Registry out of an update-registry GraphQL response, as an RxJava Function reached
 * through INSTANCE. It follows the response, data, updateRegistry and payload in turn, checking
 * each for null before going deeper. It returns the payload's registry, or null as soon as any
 * link in that chain is absent.
 */
package app.registry.settings.convert;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsUpdateGraphQLResponse;

public final class UpdateRegistryConverter implements io.reactivex.functions.Function<WFResponse<RegistrySettingsUpdateGraphQLResponse>, Registry> {
    public static final UpdateRegistryConverter INSTANCE = new UpdateRegistryConverter();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsUpdateGraphQLResponse> response) {
        RegistrySettingsUpdateGraphQLResponse updateResponse = response.response;
        // Stays null unless every link down to the payload exists, so a partial response yields
        // null instead of an exception.
        Registry registry = null;
        RegistrySettingsUpdateGraphQLResponse.Data data = updateResponse != null ? updateResponse.getData() : null;
        RegistrySettingsUpdateGraphQLResponse.UpdateRegistry updateRegistry = data != null ? data.getUpdateRegistry() : null;
        if (updateRegistry != null) {
            RegistrySettingsUpdateGraphQLResponse.Payload payload = updateRegistry.getPayload();
            if (payload != null) {
                registry = payload.getRegistry();
            }
        }
        return registry;
    }
}
