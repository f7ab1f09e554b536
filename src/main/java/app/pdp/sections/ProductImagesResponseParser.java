/*
 * RxJava mapping step that turns a WFResponse into a PDPGraphQLProductResponse, and only accepts a
 * product that has a non-empty image list. A missing response, payload, data, product or image
 * list throws ParsingException, and so does an empty list, so the stream errors rather than
 * emitting an incomplete product. The wrapped parser is only null-checked and never called.
 */
package app.pdp.sections;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import pdp.data.PDPProductImagesResponseParser;
import app.product.model.PDPGraphQLProductResponse;

import java.util.Collection;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class ProductImagesResponseParser implements Function {
    /**
     * Kept only so that apply fails fast with NullPointerException when no parser was supplied.
     */
    public final PDPProductImagesResponseParser receiver$0;

    public ProductImagesResponseParser(PDPProductImagesResponseParser pDPProductImagesResponseParser) {
        this.receiver$0 = pDPProductImagesResponseParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        PDPProductImagesResponseParser parser = this.receiver$0;
        WFResponse wFResponse = (WFResponse) o;
        Objects.requireNonNull(parser);
        PDPGraphQLProductResponse productResponse;
        if (wFResponse != null) {
            // The cast throws ClassCastException if the payload is not a GraphQLResponse.
            GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
            if (graphQLResponse != null) {
                GraphQLResponseData data = graphQLResponse.data;
                if (data != null) {
                    GraphQLProductResponse product = data.product;
                    if (product != null) {
                        // Only whether the collection is null or empty is checked; the image
                        // entries themselves are not inspected.
                        Collection images = product.images;
                        if (images != null) {
                            // An empty list gets its own message: a product with zero images is
                            // rejected here even though the product data exists.
                            if (images.isEmpty()) {
                                throw new ParsingException("PDPProductImagesResponseParser",
                                        "Empty list in response in PDPProductImagesResponseParser", null);
                            }
                            // data.product is the same product checked above, and one image is
                            // enough to pass.
                            productResponse = new PDPGraphQLProductResponse(data, data.product);
                        } else {
                            productResponse = null;
                        }
                    } else {
                        productResponse = null;
                    }
                    // Data existed but the product or its image list was null, so this is thrown
                    // inside the data branch.
                    if (productResponse == null) {
                        throw new ParsingException("PDPProductImagesResponseParser",
                                "Null response in PDPProductImagesResponseParser", null);
                    }
                } else {
                    productResponse = null;
                }
            } else {
                productResponse = null;
            }
        } else {
            productResponse = null;
        }
        // Null here means the response, its GraphQL payload or its data was missing.
        if (productResponse == null) {
            throw new ParsingException("PDPProductImagesResponseParser",
                    "Null response in PDPProductImagesResponseParser", null);
        }
        return productResponse;
    }
}
