/*
 * Tap handler that forwards the card's item to the listener's onItemClick.
 */
package app.relateditems.cards

class ProductItemClickAction(private val card: ProductItemCard) : () -> Unit {
    override fun invoke() {
        card.interactions.onItemClick(item = card.dataModel)
    }
}
