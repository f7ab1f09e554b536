package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.data.loader.result.ApiResult;

import io.reactivex.functions.Function;

public final class BrandWFResponseUnwrapper implements Function<ApiResult<WFResponse<GraphQLResponse>>, WFResponse<GraphQLResponse>> {
    public static final BrandWFResponseUnwrapper INSTANCE = new BrandWFResponseUnwrapper();

    @Override
    public WFResponse<GraphQLResponse> apply(ApiResult<WFResponse<GraphQLResponse>> it) {
        // Returns the wrapper from getData() unchecked. Only the GraphQLResponse type separates
        // this from BrowseWFResponseUnwrapper.
        return it.getData();
    }
}
