/*
 * Maps a WFResponse to its product's confidence value props by walking from response to data to
 * product, returning null at the first missing level. A single shared INSTANCE serves all callers,
 * since the class holds no state.
 */
package app.state.transform;

import com.eldaza.models.responses.WFConfidenceValueProps;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;

/**
 * Pulls the confidence value props out of a product query response, or null when any level is missing.
 */
public final class ConfidenceValuePropsExtractor implements Function {

    public static final ConfidenceValuePropsExtractor INSTANCE = new ConfidenceValuePropsExtractor();

    @Override
    public final Object apply(Object obj) {
        Object result;
        WFConfidenceValueProps props = null;
        WFResponse response = (WFResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Traced: if response.response is present but data is null, the inner block is skipped and
        // props stays null, so null is returned.
        GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
        if (graphQLResponse != null) {
            GraphQLResponseData data = graphQLResponse.data;
            if (data != null) {
                GraphQLProductResponse product = data.product;
                if (product != null) {
                    // The field is returned as it is, so a product without props also yields null.
                    result = product.confidenceValueProps;
                    return result;
                }
                result = null;
                return result;
            }
            props = null;
        }
        result = props;
        return result;
    }
}
