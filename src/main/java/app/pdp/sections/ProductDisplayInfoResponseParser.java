/*
 * RxJava mapping step that turns a WFResponse into a PDPGraphQLProductResponse built from the
 * GraphQL data and its product. If the response, payload, data or product is missing, it throws
 * ParsingException, so the stream errors rather than emitting null. The wrapped parser is only
 * null-checked and never called.
 */
package app.pdp.sections;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import pdp.data.PDPProductDisplayInfoResponseParser;
import app.product.model.PDPGraphQLProductResponse;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class ProductDisplayInfoResponseParser implements Function {
    /**
     * Kept only so that apply can throw NullPointerException early when no parser was supplied.
     */
    public final PDPProductDisplayInfoResponseParser receiver$0;

    public ProductDisplayInfoResponseParser(PDPProductDisplayInfoResponseParser pDPProductDisplayInfoResponseParser) {
        this.receiver$0 = pDPProductDisplayInfoResponseParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        PDPProductDisplayInfoResponseParser parser = this.receiver$0;
        WFResponse wFResponse = (WFResponse) o;
        Objects.requireNonNull(parser);
        PDPGraphQLProductResponse productResponse;
        if (wFResponse != null) {
            // The cast throws ClassCastException if the payload is not a GraphQLResponse.
            GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
            if (graphQLResponse != null) {
                GraphQLResponseData data = graphQLResponse.data;
                if (data != null) {
                    // Data is present but the product is missing; this throw uses the same message
                    // as the general check below, so the two cases read alike in logs.
                    if (data.product == null) {
                        throw new ParsingException("PDPProductDisplayInfoResponseParser",
                                "Null response in PDPProductDisplayInfoResponseParser", null);
                    }
                    productResponse = new PDPGraphQLProductResponse(data, data.product);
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
            throw new ParsingException("PDPProductDisplayInfoResponseParser",
                    "Null response in PDPProductDisplayInfoResponseParser", null);
        }
        return productResponse;
    }
}
