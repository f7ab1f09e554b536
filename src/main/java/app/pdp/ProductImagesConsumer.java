/*
 * Consumer that shows product images from a GraphQL WFResponse on the repository's view. It walks
 * body, data, product and images, stopping at the first null. It calls showImages exactly once
 * whether or not images were found, and does nothing when the view is null.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Image;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ProductImagesConsumer implements Consumer {
    public final PdpDataRepository owner;

    public ProductImagesConsumer(PdpDataRepository pdpDataRepository) {
        this.owner = pdpDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpDataRepository pdpDataRepository = this.owner;
        WFResponse response = (WFResponse) obj;
        ProductDetailView productDetailView = pdpDataRepository.getView();
        if (productDetailView != null) {
            GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
            // Starts as null so that a missing level anywhere in the chain still reaches
            // showImages, as null, instead of skipping the call.
            List<Image> images = null;
            if (graphQLResponse != null) {
                GraphQLResponseData data = graphQLResponse.data;
                if (data != null) {
                    GraphQLProductResponse product = data.product;
                    if (product != null) {
                        images = product.images;
                    }
                }
            }
            productDetailView.showImages(images);
        }
    }
}
