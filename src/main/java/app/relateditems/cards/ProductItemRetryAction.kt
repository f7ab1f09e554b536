/*
 * Handler that forwards the card's item to the listener's onDetailsClick.
 */
package app.relateditems.cards

class ProductItemRetryAction(private val card: ProductItemCard) : () -> Unit {
    override fun invoke() {
        card.interactions.onDetailsClick(item = card.dataModel)
    }
}
