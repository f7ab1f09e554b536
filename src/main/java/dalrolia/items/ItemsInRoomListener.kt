/*
 * Declares callbacks to go back and to add a product with a quantity and transaction id.
 */
package dalrolia.items

import com.eldaza.models.responses.WFProduct

interface ItemsInRoomListener {
    fun goBack()

    fun addToCart(product: WFProduct, quantity: Int, transactionId: String)
}
