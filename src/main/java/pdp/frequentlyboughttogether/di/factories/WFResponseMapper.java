/*
 * Unwraps an ApiResult into its WFResponse so the next step in a reactive chain receives the plain
 * response, with one stateless shared instance in INSTANCE.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.result.ApiResult;
import io.reactivex.functions.Function;

public final class WFResponseMapper implements Function {
    public static final WFResponseMapper INSTANCE = new WFResponseMapper();

    @Override
    public final Object apply(Object obj) {
        ApiResult<WFResponse<GraphQLResponse>> apiResult = (ApiResult) obj;
        // An input that is not an ApiResult fails with ClassCastException.
        return (WFResponse) apiResult.getOrThrow();
    }
}
