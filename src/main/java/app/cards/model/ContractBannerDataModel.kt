/*
 * Keeps a card type and a tracking key, both private, plus the HomepageModule it was parsed from.
 */
package app.cards.model

import homepage.models.HomepageModule

data class ContractBannerDataModel(
    private val cardType: String,
    private val clickTrackingKey: String,
    override val parsingSource: HomepageModule,
) : LinkCardModel {

}
