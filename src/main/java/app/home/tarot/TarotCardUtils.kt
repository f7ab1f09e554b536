package app.home.tarot

import homepage.models.HomepageModule

/**
 * Helpers the homepage card mappers share.
 */
object TarotCardUtils {

    /**
     * The card's id is its module's type (for example "best_selling_products"); a module without
     * a type gives an empty id.
     */
    fun getId(tarotCardGraphQL: HomepageModule): String = tarotCardGraphQL.type.orEmpty()
}
