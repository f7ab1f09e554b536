/*
 * Click handler that sends the card's item as a notify-me request, but only when its quantity is
 * allowed.
 */
package app.relateditems.cards

import android.view.View

class ProductItemAddToCartAction(private val card: ProductItemCard) : (View) -> Unit {
    override fun invoke(it: View) {
        if(card.dataModel.isQuantityAllowed()) {
            card.interactions.onNotifyMe(item = card.dataModel)
        }
    }
}
