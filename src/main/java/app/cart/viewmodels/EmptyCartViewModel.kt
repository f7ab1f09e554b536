/*
 * Abstract base for empty-cart screens. It fixes the cart image visibility from the login flags
 * and leaves the header, body and sign-in button to subclasses, while the secondary action stays
 * null unless a subclass assigns it.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.basket.shipments.LoginCartFlags
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel

abstract class EmptyCartViewModel(private val dataModel: LoginCartFlags,
                                  val resources: Resources,
                                  val interactions: EmptyCartInteractions) {

    /**
     * Computed once at construction, with true mapping to View.VISIBLE and false to View.GONE.
     */
    val showCartImage: Int = if (dataModel.showCartImage) View.VISIBLE else View.GONE
    abstract val headerText: String
    abstract val bodyText: CharSequence
    var secondaryButtonViewModel: ActionTextViewModel? = null
    abstract val signInButton: ButtonViewModel

    interface EmptyCartInteractions {
        fun onLearnMoreClick()
        fun onKeepShoppingClick()
        fun onSignInClick()
        fun onRetry()
    }

}
