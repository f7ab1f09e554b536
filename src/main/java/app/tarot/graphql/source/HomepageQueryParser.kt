package app.tarot.graphql.source

import app.cards.model.LinkCardModel
import app.shop.cards.network.parser.TarotCardParser
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.tarotdomain.network.response.graphql.TarotGraphQLResponse

/**
 * The homepage cards response's cards as card data models, in the response's order; modules the
 * card parser has no card for are left out. A response without the cards list throws
 * ParsingException.
 */
class HomepageQueryParser(private val tarotCardParser: TarotCardParser) {

    fun parse(response: WFResponse<TarotGraphQLResponse>): List<LinkCardModel> {
        val cards = response.response?.data?.homepage?.homepageCardsConnection?.cards
            ?: throw ParsingException(TAG, "Cannot find cards in response from homepage query", Exception(""))
        return cards.mapNotNull { tarotCardParser.parse(it) }
    }

    companion object {
        private const val TAG = "HomepageQueryParser"
    }
}
