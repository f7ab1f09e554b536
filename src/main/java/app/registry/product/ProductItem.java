/*
 * Read-only model built from a GraphQL product response. It keeps the SKU and name, and turns the
 * selected image id into text.
 */
package app.registry.product;

import app.databinding26.model.BaseDataModel;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;

public class ProductItem extends BaseDataModel {
    private final String ireId;
    private final String productName;
    private final String sku;

    /**
     * The response must be non-null; its fields are copied once and not tracked afterwards.
     */
    public ProductItem(GraphQLProductResponse graphQLProductResponse) {
        this.sku = graphQLProductResponse.sku;
        this.productName = graphQLProductResponse.name;
        this.ireId = String.valueOf(graphQLProductResponse.selectedImageId);
    }

    public String getIreId() {
        return this.ireId;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getSku() {
        return this.sku;
    }
}
