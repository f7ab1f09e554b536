/*
 * Mapping step that builds image data from a GraphQL response into the header model given at
 * construction, then emits that same mutated model.
 */
package app.productdetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import app.productoverview.documents.ProductHeaderDataModel;

import io.reactivex.functions.Function;

public final class ProductImagesMapper implements Function {
    public final ProductHeaderDataModel productHeaderDataModel;

    public ProductImagesMapper(ProductHeaderDataModel productHeaderDataModel) {
        this.productHeaderDataModel = productHeaderDataModel;
    }

    @Override
    public Object apply(Object graphQLResponseWrapper) {
        GraphQLResponse graphQLResponse = (GraphQLResponse) ((WFResponse) graphQLResponseWrapper).response;
        // Assumes ProductImagesPredicate ran first; a null data, product or images would throw
        // here.
        productHeaderDataModel.getDataModel().buildImageDataModels(graphQLResponse.data.product.images, false);
        return productHeaderDataModel;
    }
}
