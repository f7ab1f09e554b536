package app.tarot.graphql.source

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.JalreMex
import com.eldaza.tarotdomain.network.response.graphql.TarotJalreMexGraphQLResponse

/**
 * The shop-the-look photos of a photo tags response. A null anywhere along
 * data.jalreMex.photosConnection.photos throws ParsingException; an empty list passes.
 */
class JalreMexSource {

    fun parse(response: WFResponse<TarotJalreMexGraphQLResponse>): List<JalreMex.JalreMexPhoto> =
        response.response?.data?.jalreMex?.photosConnection?.photos
            ?: throw ParsingException("TarotJalreMexParser", "Bad server data", Exception(""))
}
