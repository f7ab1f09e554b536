package listservice.parser

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * Parser for favorites data.
 */
open class FavoritedItemsListsDataParser constructor() {
    /**
     * The favorited items of the response; a response without them ends in ParsingException.
     */
    @Throws(ParsingException::class)
    fun parse(response: WFResponse<GraphQLResponse>?): List<FavoritesItemInterface> {
        return response?.response?.data?.favoriteBoardsItems ?: throw ParsingException(TAG, MSG, Throwable())
    }

    /**
     * Holds only constants; MSG is fixed at compile time from TAG.
     */
    companion object {
        private const val TAG = "FavoritedItemsListsDataParser"
        private const val MSG = "Error in $TAG"
    }
}
