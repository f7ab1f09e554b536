/*
 * Extracts the first registry from a CyroTro GraphQL response for an RxJava map step. It returns
 * null when any nested level is absent, and it is a stateless singleton reached through INSTANCE.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.Registry;
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CyroTroRegistryMapper implements Function<WFResponse, Registry> {
    public static final CyroTroRegistryMapper INSTANCE = new CyroTroRegistryMapper();

    @Override
    public final Registry apply(WFResponse value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is cast and used directly. It must be a non-null
        // RegistryCyroTroGraphQLResponse, or the cast or the getData call throws.
        RegistryCyroTroGraphQLResponse.Data data = ((RegistryCyroTroGraphQLResponse) response.response).getData();
        Registry registry = null;
        if (data != null) {
            RegistryCyroTroGraphQLResponse.Data registryData = ((RegistryCyroTroGraphQLResponse) response.response).getData();
            if (registryData != null) {
                RegistryCyroTroGraphQLResponse.RegistryResults registryResults = registryData.getRegistryResults();
                if (registryResults != null) {
                    ArrayList<Registry> registries = registryResults.getRegistries();
                    if (registries != null) {
                        // getOrNull at index 0 returns null for an empty list instead of throwing,
                        // the same result that firstOrNull gives.
                        registry = CollectionsKt.getOrNull(registries, 0);
                    }
                }
            }
        }
        return registry;
    }
}
