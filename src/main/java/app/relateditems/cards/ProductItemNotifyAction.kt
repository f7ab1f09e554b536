/*
 * Click handler that sends the card's item to onSecondaryAction, but only while quantity is
 * available.
 */
package app.relateditems.cards

import android.view.View

class ProductItemNotifyAction(private val card: ProductItemCard) : (View) -> Unit {
    override fun invoke(it: View) {
        if(card.dataModel.isQuantityAvailable()) {
            card.interactions.onSecondaryAction(item = card.dataModel)
        }
    }
}
