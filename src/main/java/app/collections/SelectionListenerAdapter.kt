/*
 * Email-change callback that ignores the email and opens the basket through the controller's
 * router, doing nothing when the router is null.
 */
package app.collections

import app.login.email.EmailChangeListener

class SelectionListenerAdapter(
	private val controller: RelatedItemsController
) : EmailChangeListener {
	
	override fun onEmailChanged(email: String) {
		controller.router?.showBasket()
	}
}
