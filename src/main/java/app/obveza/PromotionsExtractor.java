/*
 * Extracts the ObveZa container from a GraphQL response's promotions, returning null when the
 * data, the promotions or the container is absent.
 */
package app.obveza;

import com.eldaza.models.responses.Promotions;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.commerce.models.ObveZaContainer;
import io.reactivex.functions.Function;

public final class PromotionsExtractor implements Function<WFResponse, ObveZaContainer> {
    public static final PromotionsExtractor INSTANCE = new PromotionsExtractor();

    @Override
    public final ObveZaContainer apply(WFResponse response) {
        // A payload that is not a GraphQLResponse throws ClassCastException, and a null payload
        // makes the data access throw NullPointerException.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        Promotions promotions;
        // Missing data is tolerated here, unlike in ObveZaItemsExtractor, which throws.
        if (data != null && (promotions = data.promotions) != null) {
            ObveZaContainer obveZa = promotions.getObveZa();
            if (obveZa != null) {
                return obveZa;
            }
        }

        return null;
    }
}
