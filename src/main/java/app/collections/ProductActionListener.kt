/*
 * Email-change callback that ignores the email. It marks the held product as being added to the
 * cart, tracks the add, and asks the controller's repository to add it.
 */
package app.collections

import app.login.email.EmailChangeListener
import app.productoptions2.RelatedProductItem

class ProductActionListener(
	private val relatedProduct: RelatedProductItem,
	private val controller: RelatedItemsController
) : EmailChangeListener {
	
	override fun onEmailChanged(email: String) {
		relatedProduct.isAddingToCart = true
		controller.tracker.trackAddToCart(relatedProduct)
		controller.repository.addProduct(relatedProduct)
	}
}
