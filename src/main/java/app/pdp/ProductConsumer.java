/*
 * Consumer that shows the GraphQL product from emitted response data on the repository's view. A
 * null data value still reaches showGraphQLProduct as a null product. A null view skips the call
 * entirely.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Consumer;

public final class ProductConsumer implements Consumer {
    public final PdpDataRepository owner;

    public ProductConsumer(PdpDataRepository pdpDataRepository) {
        this.owner = pdpDataRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpDataRepository pdpDataRepository = this.owner;
        GraphQLResponseData graphQLResponseData = (GraphQLResponseData) obj;
        ProductDetailView productDetailView = pdpDataRepository.getView();
        if (productDetailView != null) {
            productDetailView.showGraphQLProduct(graphQLResponseData == null ? null : graphQLResponseData.product);
        }
    }
}
