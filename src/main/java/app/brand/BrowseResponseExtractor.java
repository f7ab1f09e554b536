/*
 * RxJava mapping step that reduces an ApiResult to the BrowseGraphQLResponse held inside its
 * WFResponse.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

public final class BrowseResponseExtractor implements Function<ApiResult<WFResponse<BrowseGraphQLResponse>>, BrowseGraphQLResponse> {
    public static final BrowseResponseExtractor INSTANCE = new BrowseResponseExtractor();

    @Override
    public BrowseGraphQLResponse apply(ApiResult<WFResponse<BrowseGraphQLResponse>> it) {
        // Reads two levels deep with no null check, so a null getData() throws
        // NullPointerException inside the stream.
        return it.getData().response;
    }
}
