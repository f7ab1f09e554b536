/*
 * Takes a GraphQL product response, pulls the warranty services list from its data.product node
 * into the shared RelatedItemsData, and then notifies the listener. When data or product is null,
 * the list stays null and that null is still stored, replacing any earlier collection. The
 * listener is called in every case that reaches the end.
 */
package d.a.warranty.consumers;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.productoptions2.RelatedItemsData;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Stores the product's warranty services in the data model and notifies the listener.
 */
public final class ProductWarrantyConsumer implements Consumer<WFResponse<GraphQLResponse>> {

    public final RelatedItemsData dataModel;
    public final WarrantiesPresenter.WarrantiesListener out;

    public ProductWarrantyConsumer(RelatedItemsData dataModel, WarrantiesPresenter.WarrantiesListener out) {
        this.dataModel = dataModel;
        this.out = out;
    }

    @Override
    public void accept(WFResponse<GraphQLResponse> response) {
        List<WFWarranty> warranties = null;
        final GraphQLResponseData graphQLResponseData = response.response.data;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                warranties = graphQLProductResponse.warrantyServices;
            }
        }
        // Storing before calling the listener means onGetWarranties runs after dataModel already
        // holds the new value.
        dataModel.setWarrantyCollection(warranties);

        out.onGetWarranties();
    }
}
