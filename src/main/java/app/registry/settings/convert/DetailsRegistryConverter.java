/*
 * Turns a registry-details GraphQL response into a single Registry, as an RxJava Function shared
 * through the INSTANCE singleton. It walks from data to the registry results to the registries
 * list. It returns the first registry, or null when any of these is missing or the list is empty.
 */
package app.registry.settings.convert;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DetailsRegistryConverter implements io.reactivex.functions.Function<WFResponse<RegistrySettingsDetailsGraphQLResponse>, Registry> {
    public static final DetailsRegistryConverter INSTANCE = new DetailsRegistryConverter();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        RegistrySettingsDetailsGraphQLResponse.RegistryResults registryResults;
        RegistrySettingsDetailsGraphQLResponse.Data data = response.response.getData();
        // The assignment inside the condition runs only when data is non-null, so
        // getRegistryResults is never called on a null data object.
        List<Registry> registries = (data == null || (registryResults = data.getRegistryResults()) == null) ? null : registryResults.getRegistries();
        if (registries != null) {
            return CollectionsKt.firstOrNull(registries);
        }
        return null;
    }
}
