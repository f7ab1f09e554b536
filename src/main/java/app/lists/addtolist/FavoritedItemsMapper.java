/*
 * An RxJava Function that takes the favorite board items out of a WFResponse whose response is a
 * GraphQLResponse. It throws ParsingException when no item list can be reached. The parser given
 * to the constructor is kept in a field.
 */
package app.lists.addtolist;

import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import listservice.parser.FavoritedItemsListsDataParser;

import java.util.List;

import io.reactivex.functions.Function;

public final class FavoritedItemsMapper implements Function {
    public final FavoritedItemsListsDataParser parser;

    @Override
    public final Object apply(Object obj) throws ParsingException {
        // The wrapped response is cast to GraphQLResponse. Any other type ends in
        // ClassCastException, not ParsingException.
        WFResponse wfResponse = (WFResponse) obj;
        List<FavoritesItemInterface> list = null;
        if (wfResponse != null) {
            GraphQLResponseData data = ((GraphQLResponse) wfResponse.response).data;
            if (data != null) {
                list = data.favoriteBoardsItems;
            }
        }
        // A null wrapper, null data and a null favoriteBoardsItems all reach this point and throw
        // the same ParsingException. An empty list is returned as is.
        if (list == null) {
            throw new ParsingException("FavoritedItemsListsDataParser", "Error in FavoritedItemsListsDataParser",
                    new Throwable());
        }
        return list;
    }

    public FavoritedItemsMapper(FavoritedItemsListsDataParser favoritedItemsListsDataParser) {
        parser = favoritedItemsListsDataParser;
    }
}
