/*
 * Answers an add-to-cart tap on a homepage product by passing the whole product model to the
 * interactor's showPromoCard; no cart call is made here.
 */
package app.homepage2

import app.homepage.cards.AddToCartInteractions
import app.cards.model.HomepageProductDataModel

internal class ProductSelectListener(private val presenter: TarotHomepagePresenter) : AddToCartInteractions {
    override fun onAddToCart(homepageProductDataModel: HomepageProductDataModel) {
        presenter.interactor.showPromoCard(homepageProductDataModel)
    }
}
