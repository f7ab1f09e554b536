/*
 * Pulls the list of ObveZa items out of a GraphQL response and returns null when the promotions,
 * the ObveZa container or its item list is missing.
 */
package app.obveza;

import com.eldaza.models.responses.Promotions;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.ObveZaItem;

import java.util.List;
import java.util.Objects;

import app.commerce.models.ObveZaContainer;
import io.reactivex.functions.Function;

public final class ObveZaItemsExtractor implements Function<WFResponse, List<ObveZaItem>> {
    public static final ObveZaItemsExtractor INSTANCE = new ObveZaItemsExtractor();

    @Override
    public final List<ObveZaItem> apply(WFResponse response) {
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        // A null data field throws NullPointerException here; PromotionsExtractor returns null in
        // that case instead.
        Objects.requireNonNull(data);
        Promotions promotions = data.promotions;
        List<ObveZaItem> items = null;
        if (promotions != null) {
            ObveZaContainer obveZa = promotions.getObveZa();
            if (obveZa != null) {
                List<ObveZaItem> obveZaItems = obveZa.getItems();
                if (obveZaItems != null) {
                    // filterNotNull yields a new list without null entries, so a list of a, null
                    // and b becomes a and b.
                    items = kotlin.collections.CollectionsKt.filterNotNull(obveZaItems);
                }
            }
        }
        return items;
    }
}
