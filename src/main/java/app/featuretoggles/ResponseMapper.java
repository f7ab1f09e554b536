/*
 * Unwraps a response wrapper to its inner GraphQL feature response; a null wrapper fails the null
 * check, while a null inner response is returned as it is.
 */
package app.featuretoggles;

import com.eldaza.featuretoggles.network.AppFeaturesGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper implements Function<WFResponse<AppFeaturesGraphQLResponse>, AppFeaturesGraphQLResponse> {
    public static final ResponseMapper instance = new ResponseMapper();

    @Override
    public final AppFeaturesGraphQLResponse apply(WFResponse<AppFeaturesGraphQLResponse> obj) {
        WFResponse response = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        return (AppFeaturesGraphQLResponse) response.response;
    }
}
