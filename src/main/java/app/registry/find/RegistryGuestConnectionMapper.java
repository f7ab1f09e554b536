/*
 * Singleton RxJava mapper that returns the list of registries held in a guest response's registry
 * connection.
 */
package app.registry.find;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.find.network.response.RegistryGuestGraphQLResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class RegistryGuestConnectionMapper implements Function<WFResponse<RegistryGuestGraphQLResponse>, Object> {
    public static final RegistryGuestConnectionMapper INSTANCE = new RegistryGuestConnectionMapper();

    @Override
    public final Object apply(WFResponse<RegistryGuestGraphQLResponse> response) {
        // The wrapper and inner response are read without checks. Data and connection go through
        // Intrinsics.checkNotNull, which throws when either is null, so the input must already
        // have passed a full non-null test.
        RegistryGuestGraphQLResponse.Data data = response.response.data;
        Intrinsics.checkNotNull(data);
        RegistryGuestGraphQLResponse.RegistryConnection registryConnection = data.registryConnection;
        Intrinsics.checkNotNull(registryConnection);
        return registryConnection.getRegistries();
    }
}
