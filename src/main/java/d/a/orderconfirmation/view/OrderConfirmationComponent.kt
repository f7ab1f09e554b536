/*
 * Builds the text view models for the order confirmation screen from an OrderConfirmationModel and
 * string resources. It also forwards the done click to the host's Interactions callback. Each
 * create method starts from a reset of the shared TextComponentFactory, so one text does not build
 * on what the previous call left in the factory.
 */
package d.a.orderconfirmation.view

import android.content.res.Resources
import android.view.View
import app.ar.util.createTextComponentBAfterReset
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.orderconfirmation.R
import d.a.orderconfirmation.model.OrderConfirmationModel
import app.textcomponent.style.SpacedTextStyle
import com.eldaza.component.foundational.text.TextComponent

open class OrderConfirmationComponent(
    orderConfirmationDataModel: OrderConfirmationModel,
    private val resources: Resources,
    private val interactions: Interactions
) : BaseViewModel<OrderConfirmationModel>(orderConfirmationDataModel) {
    /**
     * The host implements this, and onContinue is called only from onDoneClicked.
     */
    interface Interactions {
        fun onContinue()
    }

    fun createThankYouText(): TextComponent.TextViewModel {
        return createTextComponentBAfterReset(TextComponentFactory).apply {
            text = resources.getString(R.string.orderconfirmation_order_thank_you)
        }
    }

    /**
     * The email, items shipped and order number texts share one style: default label font colour,
     * Size1000 and regular weight.
     */
    fun createEmailConfirmationText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        return TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            text = resources.getString(R.string.orderconfirmation_email_confirmation)
        }
    }

    fun createItemsShippedText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        return TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            // itemsCount is passed twice: first to choose the plural form, then as the format
            // argument. For example, a count of 1 selects the "one" form in English and fills 1
            // into it.
            text = resources.getQuantityString(
                R.plurals.orderconfirmation_number_of_items_shipped,
                dataModel.itemsCount, dataModel.itemsCount
            )
        }
    }

    fun createOrderNumberText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        return TextComponentFactory.createTextComponent(
            style = SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        ).apply {
            // The Long orderId is formatted into the receipt order number string.
            text = resources.getString(R.string.orderconfirmation_receipt_order_number, dataModel.orderId)
        }
    }

    companion object {
        // Click handler that forwards to the continue interaction.
        fun onDoneClicked(me: OrderConfirmationComponent, v: View) {
            // The component is passed in explicitly because a companion function has no instance
            // of its own to reach interactions through.
            me.interactions.onContinue()
        }
    }
}
