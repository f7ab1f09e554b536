/*
 * Converts a GraphQL product lookup into a WFProduct and stamps it with basket context: the sku
 * given at construction, the chosen warranty's display sku, and a warranty multiplier taken from
 * the basket item's quantity. Each instance captures those values for one request, and apply
 * returns null when the response has no data or no product.
 */
package app.warranty.protectionplan;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.BasketDropdownItem;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class ProductSkuMapper implements Function<WFResponse<GraphQLResponse>, WFProduct> {
    public final BasketDropdownItem item;
    public final String sku;
    public final BasketDropdownItem warranty;

    public ProductSkuMapper(String sku, BasketDropdownItem warranty, BasketDropdownItem item) {
        this.sku = sku;
        this.warranty = warranty;
        this.item = item;
    }

    @Override
    public final WFProduct apply(WFResponse<GraphQLResponse> wFResponse) {
        WFProduct wFProduct;
        // The inner response is dereferenced unconditionally, so a wrapper with a null response
        // throws here, while null data is handled below.
        GraphQLResponseData graphQLResponseData = (GraphQLResponseData) wFResponse.response.data;
        GraphQLProductResponse graphQLProductResponse;
        if (graphQLResponseData == null || (graphQLProductResponse = graphQLResponseData.product) == null) {
            wFProduct = null;
        } else {
            wFProduct = graphQLProductResponse.toWFProduct(graphQLProductResponse);
        }
        if (wFProduct != null) {
            // The constructor's sku replaces whatever sku the conversion produced.
            wFProduct.sku = this.sku;
        }
        if (wFProduct != null) {
            BasketDropdownItem basketDropdownItem = this.warranty;
            // With no warranty supplied, selectedWarrantySku is set to null rather than left as
            // converted.
            wFProduct.selectedWarrantySku = basketDropdownItem != null ? basketDropdownItem.getDisplaySku() : null;
        }
        BasketDropdownItem basketDropdownItem2 = this.item;
        // With no item, setWarrantyMultiplier is skipped and the converted value stays; an item
        // with quantity 3 calls setWarrantyMultiplier(3).
        if (basketDropdownItem2 != null) {
            int quantity = basketDropdownItem2.getQuantity();
            if (wFProduct != null) {
                wFProduct.setWarrantyMultiplier(quantity);
            }
        }
        return wFProduct;
    }
}
