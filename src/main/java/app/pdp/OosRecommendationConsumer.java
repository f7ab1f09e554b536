/*
 * Consumer that pushes out-of-stock recommendations from a GraphQL response to the product detail
 * view. It reads the response body's data, then data's oosProductRecommendationSearch, and then
 * gets the view from the interactor's getRepositoryData. If the data, the search or the view is
 * null, nothing is shown.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;

import io.reactivex.functions.Consumer;

public final class OosRecommendationConsumer implements Consumer {
    public final RecommendationsInteractor owner;

    public OosRecommendationConsumer(RecommendationsInteractor recommendationsInteractor) {
        this.owner = recommendationsInteractor;
    }

    @Override
    public final void accept(Object obj) {
        RecommendationsInteractor recommendationsInteractor = this.owner;
        WFResponse response = (WFResponse) obj;
        // A WFResponse whose body is null fails here with a NullPointerException when data is
        // read. Only the values after this point are null-checked.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        if (data != null) {
            OOSProductRecommendationSearch oosProductRecommendationSearch = data.oosProductRecommendationSearch;
            if (oosProductRecommendationSearch != null) {
                ProductDetailView productDetailView = recommendationsInteractor.getRepositoryData();
                if (productDetailView != null) {
                    productDetailView.showOutOfStockRecommendations(oosProductRecommendationSearch);
                }
            }
        }
    }
}
