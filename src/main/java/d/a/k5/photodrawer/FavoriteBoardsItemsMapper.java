/*
 * Stateless mapper, shared as INSTANCE, that pulls favoriteBoardsItems out of the GraphQL data of
 * a WFResponse.
 */
package d.a.k5.photodrawer;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class FavoriteBoardsItemsMapper implements Function {

    public static final FavoriteBoardsItemsMapper INSTANCE = new FavoriteBoardsItemsMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        // Only the data block is null-checked, so the inner response must be non-null; null data
        // maps to a null result.
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        return graphQLResponseData == null ? null : graphQLResponseData.favoriteBoardsItems;
    }
}
