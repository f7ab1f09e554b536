/*
 * Pulls the product lanes out of a registry product-lanes GraphQL response for an RxJava map step.
 * It is a stateless singleton reached through INSTANCE.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.network.response.RegistryProductLanes;
import com.eldaza.registry.network.response.RegistryProductLanesGraphQLResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLanesMapper implements Function<WFResponse, RegistryProductLanes> {
    public static final ProductLanesMapper INSTANCE = new ProductLanesMapper();

    @Override
    public final RegistryProductLanes apply(WFResponse value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The body must be a non-null RegistryProductLanesGraphQLResponse, because it is cast and
        // dereferenced without a check.
        RegistryProductLanesGraphQLResponse.Data data = ((RegistryProductLanesGraphQLResponse) response.response).getData();
        RegistryProductLanes lanes = null;
        if (data != null) {
            RegistryProductLanesGraphQLResponse.RegistryData registryData = data.getRegistry();
            if (registryData != null) {
                lanes = registryData.getProductLanes();
            }
        }
        // If the data, the registry or the lanes is missing, lanes stays null and this check
        // throws NullPointerException, so the mapper never emits null.
        Intrinsics.checkNotNull(lanes);
        return lanes;
    }
}
