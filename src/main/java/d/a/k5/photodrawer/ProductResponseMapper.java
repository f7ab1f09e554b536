package d.a.k5.photodrawer;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import jalremex.drawer.model.JalreMexProductDataModel;

import io.reactivex.functions.Function;

public final class ProductResponseMapper implements Function {

    public static final ProductResponseMapper INSTANCE = new ProductResponseMapper();

    /**
     * Maps a product response to a JalreMexProductDataModel. A missing response, data block or
     * product each end in NullPointerException, so the stream errors instead of emitting an empty
     * model.
     */
    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
        GraphQLResponseData graphQLResponseData = null;
        if (graphQLResponse != null) {
            graphQLResponseData = graphQLResponse.data;
        }
        if (graphQLResponseData == null) {
            throw new NullPointerException();
        }
        GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
        if (graphQLProductResponse != null) {
            return new JalreMexProductDataModel(graphQLProductResponse);
        }
        throw new NullPointerException();
    }
}
