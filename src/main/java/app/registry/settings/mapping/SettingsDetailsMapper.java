package app.registry.settings.mapping;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.settings.network.RegistrySettingsDetailsGraphQLResponse;

public final class SettingsDetailsMapper implements l2.b.d0.n<WFResponse<RegistrySettingsDetailsGraphQLResponse>, RegistrySettingsDetailsGraphQLResponse.Data> {
    public static final SettingsDetailsMapper INSTANCE = new SettingsDetailsMapper();

    @Override // l2.b.d0.n
    public final RegistrySettingsDetailsGraphQLResponse.Data apply(WFResponse<RegistrySettingsDetailsGraphQLResponse> response) {
        // The body is dereferenced without a check, so a null response.response throws
        // NullPointerException here instead of yielding null.
        return response.response.getData();
    }
}
