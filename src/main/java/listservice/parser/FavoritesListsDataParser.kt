package listservice.parser

import d.a.v2.listmodels.BrareFenDataModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse

/**
 * Parser for favorites data.
 */
open class FavoritesListsDataParser constructor() {
    /**
     * Parse the response
     *
     * @param response generic response object
     * @return a list of BrareFenDataModel objects
     * @throws ParsingException exception thrown when parsing fails
     */
    @Throws(ParsingException::class)
    fun parse(response: WFResponse<SFListsGraphQLResponse>?): List<BrareFenDataModel> {
        // Null at any level ends in ParsingException, but an empty list returns an empty result
        // without throwing.
        return response?.response?.data?.customerFavoritesList?.map {
            BrareFenDataModel(it)
        } ?: throw ParsingException(TAG, MSG, Throwable())
    }

    companion object {
        private const val TAG = "FavoritesListsDataParser"
        private const val MSG = "Error in $TAG"
    }
}
