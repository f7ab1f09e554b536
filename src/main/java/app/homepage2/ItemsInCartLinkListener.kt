/*
 * When checkout is clicked, opens the cart card's url with that card's tracking location through
 * the presenter's interactor. The callback has no arguments, so both values come from the data
 * model given at construction.
 */
package app.homepage2

import app.cards.model.ItemsInCartCardDataModel
import app.homepage.cards.CartSummaryViewModel

internal class ItemsInCartLinkListener(private val presenter: TarotHomepagePresenter, private val itemsInCartCardDataModel: ItemsInCartCardDataModel) : CartSummaryViewModel.CartSummaryInteractions {
    override fun onCheckOutClick() {
        TarotHomepagePresenter.interactorOf(presenter).openLink(itemsInCartCardDataModel.url, itemsInCartCardDataModel.getTrackingLocation())
    }
}
