/*
 * Maps a registry-details GraphQL response to its first Registry, as an RxJava Function reached
 * through INSTANCE. It descends from data to the registry results to the registries list, stopping
 * at the first null. It returns the list's first element, or null when the list is empty or any
 * level is missing.
 */
package app.registry.settings.extract;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DetailsRegistryMapper implements io.reactivex.functions.Function<WFResponse<RegistrySettingsDetailsGraphQLResponse>, Registry> {
    public static final DetailsRegistryMapper INSTANCE = new DetailsRegistryMapper();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        RegistrySettingsDetailsGraphQLResponse.RegistryResults registryResults;
        RegistrySettingsDetailsGraphQLResponse.Data data = response.response.getData();
        // Starts as null and is replaced only when a registries list was found, so an empty list
        // still returns null through firstOrNull.
        Registry registry = null;
        List<Registry> registries = (data == null || (registryResults = data.getRegistryResults()) == null) ? null : registryResults.getRegistries();
        if (registries != null) {
            registry = CollectionsKt.firstOrNull(registries);
        }
        return registry;
    }
}
