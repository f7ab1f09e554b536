/*
 * A click handler for a cached card. When the login rule allows it, the handler reports the card
 * link, builds a BasketSummary from the card's display link, stores it on the controller, shows it
 * and clears the session.
 */
package app.homepage3

import app.deals.model.BasketSummary
import app.deals.model.HpCardDataModel

internal class TarotCardClickAction constructor(
        private val homescreenController: HomescreenController,
        private val tarotCard: HpCardDataModel
) : (Boolean) -> Unit {
    override fun invoke(canShowHub: Boolean) {
        // Only act when no login check is required or the user is logged in
        if (!canShowHub || homescreenController.loginStateProvider.isLoggedIn()) {
            homescreenController.presenter?.showCardLink(tarotCard.getIdPrefix(), tarotCard.cardType)

            // The arguments are the link URL, click location and link text, in that order, taken
            // from the card's display model.
            val categoryTarotDataModel = BasketSummary(
                    tarotCard.displayModel.linkUrl,
                    tarotCard.displayModel.linkClickLocation,
                    tarotCard.displayModel.linkText
            )
            homescreenController.setItemsInCartDataModel(categoryTarotDataModel)
            homescreenController.presenter?.showTarotCardSummary(categoryTarotDataModel)
            homescreenController.clearSession()
        }
    }
}
