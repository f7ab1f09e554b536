/*
 * Selects the first Registry from a registry-details GraphQL response, as an RxJava Function
 * shared through INSTANCE. It goes from data to the registry results to the registries list,
 * stopping at any null. It returns firstOrNull of that list, so an empty or missing list both give
 * null.
 */
package app.registry.settings.view;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DetailsFirstRegistryMapper implements io.reactivex.functions.Function<WFResponse<RegistrySettingsDetailsGraphQLResponse>, Registry> {
    public static final DetailsFirstRegistryMapper INSTANCE = new DetailsFirstRegistryMapper();

    @Override // io.reactivex.functions.Function
    public final Registry apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        RegistrySettingsDetailsGraphQLResponse.RegistryResults registryResults;
        RegistrySettingsDetailsGraphQLResponse.Data data = response.response.getData();
        // The assignment inside the condition runs only when data exists, so the results getter is
        // never called on null.
        List<Registry> registries = (data == null || (registryResults = data.getRegistryResults()) == null) ? null : registryResults.getRegistries();
        return registries != null ? CollectionsKt.firstOrNull(registries) : null;
    }
}
