/*
 * Builds the cart's cancel button: a brick whose ActionButtonModel takes its label from
 * cart_cancel and starts enabled, and whose click calls CancelInteractions.cancel().
 */
package app.cart.personalmessage

import android.content.res.Resources
import android.view.View
import app.brick3.InteractiveBrick
import app.cart.basket.CartStrings
import app.ui.model.ActionButtonModel

open class CancelButtonViewModel(private val interactions: CancelInteractions, resources: Resources) : InteractiveBrick<ActionButtonModel>(ActionButtonModel(resources.getString(CartStrings.cart_cancel), true), null) {

    /**
     * When isEnabled is false, null is returned instead of a listener.
     */
    public override fun createClickListener(): View.OnClickListener? = if (isEnabled) {
            View.OnClickListener { interactions.cancel() }
        } else {
            null
        }

    /**
     * PersonalMessagePresenter extends this interface, so the presenter receives the cancel click.
     */
    interface CancelInteractions {

        fun cancel()
    }
}
