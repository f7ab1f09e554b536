/*
 * Pushes a product's warranty services to the product detail view returned by the repository's
 * getInteractor.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class WarrantyServicesConsumer implements Consumer {

    public final PdpRepository presenter;

    public WarrantyServicesConsumer(PdpRepository pdpRepository) {
        this.presenter = pdpRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpRepository pdpRepository = this.presenter;
        WFResponse response = (WFResponse) obj;
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        // If data, product or warrantyServices is null, or no view is returned, the response is
        // dropped without error. An empty warranty list still gets through, since only null is
        // checked.
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                List<WFWarranty> warrantyServices = graphQLProductResponse.warrantyServices;
                if (warrantyServices != null) {
                    // The view is asked for per response, so whichever view is current when the
                    // response arrives receives it.
                    ProductDetailView registryState = pdpRepository.getInteractor();
                    if (registryState != null) {
                        registryState.showWarranties(warrantyServices);
                    }
                }
            }
        }
    }
}
