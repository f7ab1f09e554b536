/*
 * Builds every display model for the activation screen once, in the constructor: a title holding
 * the user's name, a body text and a full-width primary button. The body text, the button label
 * and the button's click target all depend on whether the status is NEEDS_ACTIVATION. A click
 * reports one of two fixed URLs through ActivationInteractions, and ActivationPresenterImpl
 * forwards that URL to the interactor.
 */
package cyletra.activation

import android.content.res.Resources
import android.view.View
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor
import app.main.flexiti.R
import app.cyletra.purchase.ResultStatus

open class ActivationWidgetModel (private val userName: String,
                             private val resources: Resources,
                             open val interactions: ActivationInteractions,
                             private val action: ResultStatus
                             ) {
    private companion object {
        const val ACTIVATION_URL = "https://my.cyletra.com/index"
        const val LINK_CARD_URL = "http://shop.example/v/cyletra/landing_page?isLinkCardOpen=true"
    }

    val userNameComponent: TextComponent.TextViewModel
    val activationText: TextComponent.TextViewModel
    val activationCTA: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel
    val fullNameVisibility: Int

    init {
        // The vals are assigned inside apply lambdas, which Kotlin permits because apply is inline
        // and runs its block exactly once.
        TextComponentFactory.deprecated.apply {
            userNameComponent = createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = userName
            }
            activationText = createTextComponent(
                SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.DefaultLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    )
                )
            ).apply {
                text = (
                    resources.getString(
                        if (ResultStatus.NEEDS_ACTIVATION == action) {
                            R.string.cyletra_account_activation_text
                        } else {
                            R.string.cyletra_link_account_message
                        }
                    )
                )
            }

        }
        activationCTA = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
             // The literal 0 always maps to null, so neither background drawable setter is called.
             0.let { if(it == 0) null else it }?.let { setBackgroundDrawableResDisabled(it) }
             0.let { if(it == 0) null else it }?.let { setBackgroundDrawableResEnabled(it) }
            fillParent()
            setText(
                resources.getString(
                    if (ResultStatus.NEEDS_ACTIVATION == action) {
                        R.string.cyletra_account_activation_cta
                    } else {
                        R.string.cyletra_link_account_cta
                    }
                )
            )

            setButtonClickListener {
                // The branch reads the immutable action, so the URL a click sends always matches
                // the label chosen above.
                if (ResultStatus.NEEDS_ACTIVATION == action) {
                    interactions.onActivationUrl(ACTIVATION_URL)
                } else {
                    interactions.onLinkCardUrl(LINK_CARD_URL)
                }
            }
        }
       // Only an empty name hides the title; a name made of a single space still gives VISIBLE.
       fullNameVisibility = if (userName.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Each callback receives the URL constant that matches the status.
     */
    interface ActivationInteractions {
        fun onActivationUrl(url: String)
        fun onLinkCardUrl(url: String)
    }
}
