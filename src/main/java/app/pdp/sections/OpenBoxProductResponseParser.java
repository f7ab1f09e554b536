/*
 * RxJava mapping step that turns a WFResponse into a PDPGraphQLProductResponse built from the
 * GraphQL data and its clearance product. It walks response, payload, data, clearance and product
 * in turn. When any of them is missing it throws ParsingException, so the stream errors instead of
 * emitting null. The wrapped parser is only null-checked and never called.
 */
package app.pdp.sections;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.Clearance;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import pdp.data.PDPOpenBoxProductResponseParser;
import app.product.model.PDPGraphQLProductResponse;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class OpenBoxProductResponseParser implements Function {
    /**
     * Held only so that apply can fail fast when this step was built without a parser.
     */
    public final PDPOpenBoxProductResponseParser receiver$0;

    public OpenBoxProductResponseParser(PDPOpenBoxProductResponseParser pDPOpenBoxProductResponseParser) {
        this.receiver$0 = pDPOpenBoxProductResponseParser;
    }

    @Override
    public final Object apply(Object o) throws ParsingException {
        PDPOpenBoxProductResponseParser parser = this.receiver$0;
        WFResponse wFResponse = (WFResponse) o;
        // Throws NullPointerException before the response is read if no parser was supplied.
        Objects.requireNonNull(parser);
        PDPGraphQLProductResponse productResponse;
        if (wFResponse != null) {
            // The cast throws ClassCastException if the payload is anything other than a
            // GraphQLResponse.
            GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
            if (graphQLResponse != null) {
                GraphQLResponseData data = graphQLResponse.data;
                if (data != null) {
                    Clearance clearance = data.clearance;
                    GraphQLProductResponse product;
                    // The assignment inside the condition only runs when clearance is non-null, so
                    // both checks happen in one test.
                    if (clearance != null && (product = clearance.product) != null) {
                        productResponse = new PDPGraphQLProductResponse(data, product);
                    } else {
                        productResponse = null;
                    }
                    // Data was present but clearance or its product was missing, so this error
                    // carries the more specific clearance message.
                    if (productResponse == null) {
                        throw new ParsingException("PDPOpenBoxProductResponseParser",
                                "Null clearance product data in PDPOpenBoxProductResponseParser", null);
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
        // Still null here only when the response, its GraphQL payload or its data was missing, and
        // that case gets the general message.
        if (productResponse == null) {
            throw new ParsingException("PDPOpenBoxProductResponseParser",
                    "Null data in PDPOpenBoxProductResponseParser", null);
        }
        return productResponse;
    }
}
