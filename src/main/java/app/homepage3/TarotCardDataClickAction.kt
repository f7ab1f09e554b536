package app.homepage3

import app.deals.model.BasketSummary
import app.selrevik.model.SelreVikCard

/**
 * Same login rule as TarotCardClickAction, but built from the SelreVikCard header.
 */
class TarotCardDataClickAction constructor(
    private val homescreenController: HomescreenController,
    private val tarotCardDataModel: SelreVikCard
    ) : (Boolean) -> Unit {
        override fun invoke(canShowHub: Boolean) {
            // Only act when no login check is required or the user is logged in
            if (!canShowHub || homescreenController.loginStateProvider.isLoggedIn()) {
                homescreenController.presenter?.showCardLink(tarotCardDataModel.header.clickLocation, tarotCardDataModel.type)

                val categoryTarotDataModel = BasketSummary(
                    tarotCardDataModel.header.url,
                    tarotCardDataModel.header.clickLocation,
                    tarotCardDataModel.header.title,
                )
                // Filled from current basket shipments and the price formatter. Here it is shown
                // before being stored, the reverse of TarotCardClickAction's order.
                categoryTarotDataModel.updateFromShipments(homescreenController.basketHelper.shipments, homescreenController.priceFormatter)
                homescreenController.presenter?.showTarotCardSummary(categoryTarotDataModel)
                homescreenController.setItemsInCartDataModel(categoryTarotDataModel)
                homescreenController.clearSession()
            }
        }
    }
