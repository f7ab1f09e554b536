/*
 * Builds the scheduled delivery row: a title string, the delivery window text in a muted style, a
 * forward arrow image, and a click listener made from the interactions and the data model. The
 * components are built once in init, while date reads the data model on every access. Equality and
 * hash use only the delivery window text, so rows showing the same window compare equal.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import app.cart.R
import app.basket.shipments.BasketDeliveryWindowDataModel
import app.delivery.window.DeliverySchedule
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class ScheduledDeliveryViewModel(
    dataModel: BasketDeliveryWindowDataModel,
    interactions: ScheduledDeliveryInteractions,
    private val resources: Resources
) : BaseViewModel<BasketDeliveryWindowDataModel>(dataModel) {

    /**
     * This initializer runs before init, because property initializers and init blocks execute in
     * declaration order.
     */
    val onClickListener: View.OnClickListener = InteractionClickListener(interactions, dataModel)

    val titleTextViewModel: TextViewModel

    val dateTextViewModel: TextViewModel

    val rightArrowViewModel: ImageViewModel

    init {
        TextComponentFactory.prepare()
        val titleTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )
        titleTextViewModel.text = resources.getString(R.string.your_delivery_is_scheduled_for)
        // The local shadows the property, so this. is required to assign the field.
        this.titleTextViewModel = titleTextViewModel

        val textViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.MutedLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )
        // date is a getter without a backing field, so reading it here, before its declaration, is
        // valid.
        textViewModel.text = date
        dateTextViewModel = textViewModel

        val imageViewModel: ImageViewModel = ImageComponentFactory.createImage()
        imageViewModel.drawableResId = R.drawable.components_common_ic_arrow_forward
        rightArrowViewModel = imageViewModel
    }

    val date
        get() = dataModel.deliveryWindowText

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparison continues only when o's runtime class is exactly ScheduledDeliveryViewModel,
        // so any instance of a subclass is unequal to everything except itself.
        if (ScheduledDeliveryViewModel::class.java != o?.javaClass) return false

        val that = o as ScheduledDeliveryViewModel

        return date == that.date
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    interface ScheduledDeliveryInteractions {
        fun onEditDelivery(deliverySchedule: DeliverySchedule?)
    }
}
