/*
 * Unwraps a registry-details response to its GraphQL data object for an RxJava mapping step,
 * shared through INSTANCE. Nothing is checked: the inner response must be non-null, and a response
 * with no data maps to null.
 */
package app.registry.settings.mapping;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

public final class SettingsDetailsMapper implements io.reactivex.functions.Function<WFResponse<RegistrySettingsDetailsGraphQLResponse>, RegistrySettingsDetailsGraphQLResponse.Data> {
    public static final SettingsDetailsMapper INSTANCE = new SettingsDetailsMapper();

    @Override // io.reactivex.functions.Function
    public final RegistrySettingsDetailsGraphQLResponse.Data apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        return response.response.getData();
    }
}
