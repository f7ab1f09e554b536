/*
 * Stateless RxJava function that strips the ApiResult layer and keeps the full WFResponse.
 * BrowseResponseExtractor, by contrast, goes one level further to the response field.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

public final class BrowseWFResponseUnwrapper implements Function<ApiResult<WFResponse<BrowseGraphQLResponse>>, WFResponse<BrowseGraphQLResponse>> {
    /**
     * A single shared instance is enough because apply keeps no state.
     */
    public static final BrowseWFResponseUnwrapper INSTANCE = new BrowseWFResponseUnwrapper();

    @Override
    public WFResponse<BrowseGraphQLResponse> apply(ApiResult<WFResponse<BrowseGraphQLResponse>> it) {
        return it.getData();
    }
}
