/*
 * Logged-out variant of the empty-cart view model. It adds a keep-shopping action and supplies the
 * logged-out header and body text plus a sign-in button. Every tap is forwarded to the matching
 * EmptyCartInteractions method, and nothing is handled here.
 */
package app.cart.viewmodels

import android.content.res.Resources
import app.core.cart.R
import app.basket.shipments.LoginCartFlags
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.ActionTextStyle.ActionTextFontColor
import app.textcomponent.style.ActionTextStyle.ActionTextFontSize
import app.textcomponent.style.ActionTextStyle.ActionTextFontStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.PrimaryLabelFontColor
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel

class LoggedOutEmptyCartViewModel(dataModel: LoginCartFlags,
                                  resources: Resources,
                                  interactions: EmptyCartViewModel.EmptyCartInteractions
) : EmptyCartViewModel(dataModel, resources, interactions) {

    /**
     * This block runs after the EmptyCartViewModel constructor, so the inherited field already
     * exists. It is assigned here first, which is why the !! on the following lines cannot fail.
     */
    init {
        secondaryButtonViewModel = ActionTextViewModel(ActionTextStyle(
                drawableColor = PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                        fontColor = ActionTextFontColor.PrimaryLabel,
                        fontSize = ActionTextFontSize.FontSize1000,
                        fontStyle = ActionTextFontStyle.BaseRegular
                )
        ))
        secondaryButtonViewModel!!.text = resources.getString(R.string.cart_keep_shopping)
        secondaryButtonViewModel!!.setClickListener { interactions.onKeepShoppingClick() }
    }
    /**
     * This is a getter, so the string is looked up again on each read rather than stored.
     */
    override val headerText: String
        get() = resources.getString(R.string.empty_cart_header_logged_out)

    override val bodyText: CharSequence
        get() = resources.getString(R.string.empty_cart_body_logged_out)

    /**
     * Each read builds a new PrimaryButtonViewModel with its own text and listener, so reading it
     * twice gives two separate instances.
     */
    override val signInButton: ButtonViewModel
        get() = ButtonViewModel.PrimaryButtonViewModel().apply {
            setText(resources.getString(R.string.cart_sign_in))
            setButtonClickListener { interactions.onSignInClick() }
        }

}
