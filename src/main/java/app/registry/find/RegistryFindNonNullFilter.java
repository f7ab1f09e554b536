/*
 * Singleton RxJava predicate that passes a find response only when both the wrapper and its inner
 * GraphQL response are non-null. A null wrapper is rejected rather than throwing.
 */
package app.registry.find;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.registry.find.network.response.RegistryFindGraphQLResponse;

import io.reactivex.functions.Predicate;

public final class RegistryFindNonNullFilter implements Predicate<WFResponse<RegistryFindGraphQLResponse>> {
    public static final RegistryFindNonNullFilter INSTANCE = new RegistryFindNonNullFilter();

    @Override
    public final boolean test(WFResponse<RegistryFindGraphQLResponse> it) {
        RegistryFindGraphQLResponse response = it == null ? null : it.response;
        return response != null;
    }
}
