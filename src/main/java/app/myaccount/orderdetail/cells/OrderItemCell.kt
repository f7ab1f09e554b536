/*
 * Turns one ordered item's ItemDataModel into the texts and buttons of its row: muted note and
 * status lines, a protection-plan line, and small secondary buttons to write a review, add
 * assembly or add a protection plan. Each builder creates a new view model on every call, reading
 * from dataModel and resources. Clicks are passed to ItemInteractions with the product id,
 * description or service text that the model holds. buildStatusText picks one status message by
 * checking return, delivery, reservation and estimate states in a fixed order. Equality and
 * hashing follow the data model alone.
 */
package app.myaccount.orderdetail.cells

import android.content.res.Resources
import android.view.View
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.core.myaccount.R
import app.orders.model.ItemDataModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class OrderItemCell(itemDataModel: ItemDataModel,
                         private val resources: Resources,
                         private val interactions: ItemInteractions
) : BaseViewModel<ItemDataModel>(itemDataModel) {
    /**
     * productId is read from dataModel inside the listener, so the value is taken at click time.
     */
    open fun buildItemClickListener(): View.OnClickListener {
        return View.OnClickListener { interactions.onItemSelected(dataModel.productId) }
    }

    /**
     * Both candidate strings are formatted before the choice is made, even though only one of them
     * is shown. For example, when the end time is null or empty, the result is the assembly label
     * passed through the generic colon format, followed by the start date and start time joined by
     * the comma resource.
     */
    open fun buildArrivalText(): TextViewModel {
        // Start date, start time and end time fill the three format arguments, in that order.
        val between = resources.getString(R.string.myaccount_date_arriving_between_time_and_time,
                dataModel.assemblyStartDate,
                dataModel.assemblyStartTime,
                dataModel.assemblyEndTime)
        // The fallback uses only the start date and start time.
        val startOnly = resources.getString(R.string.myaccount_two_string_comma,
                dataModel.assemblyStartDate,
                dataModel.assemblyStartTime)
        val arrivalText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        // The time range is only shown when an assembly end time is known
        arrivalText.text = resources.getString(
                R.string.myaccount_generic_colon_format,
                resources.getString(R.string.myaccount_assembly),
                if (!dataModel.assemblyEndTime.isNullOrEmpty()) between else startOnly
        )
        return arrivalText
    }

    /**
     * Fixed resource text in the muted style; no data model field is read.
     */
    open fun buildRegistryGiftText(): TextViewModel {
        val registryText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        registryText.text = resources.getString(R.string.myaccount_registry_gift)
        return registryText
    }

    /**
     * Fixed resource text in the muted style, like the other note lines.
     */
    open fun buildReplacedItemText(): TextViewModel {
        val replacedItemText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        replacedItemText.text = resources.getString(R.string.myaccount_original_item_replaced)
        return replacedItemText
    }

    /**
     * Fixed resource text; the builder does not check whether a replacement exists, so the caller
     * decides when to show it.
     */
    open fun buildReplacementOrderedText(): TextViewModel {
        val replacementOrderText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        replacementOrderText.text = resources.getString(R.string.myaccount_replacement_item_ordered)
        return replacementOrderText
    }

    /**
     * Fixed resource text about the refund; no amount or date from the model is included.
     */
    open fun buildRefundText(): TextViewModel {
        val refundText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        refundText.text = resources.getString(R.string.myaccount_refund_will_be_issued_upon_receipt_of_returned_goods)
        return refundText
    }

    /**
     * The checks run in this order and the first one that matches wins: return note, return
     * reason, no shipping details, reservation only, no shipping estimate. If none matches, the
     * text is an empty string, and the component is still built and returned, just blank.
     */
    open fun buildStatusText(): TextViewModel {

        val statusText = if (dataModel.hasReturnNote()) {
            // Takes the pickup date from the active return info and formats it again from the
            // stored pattern to abbreviated month, day and year. When there is no active return
            // info, an empty string is passed to formatDate.
            resources.getString(
                    R.string.myaccount_return_pick_up_scheduled_colon,
                    ItemDataModel.formatDate(dataModel.findActiveReturnInfo()?.returnPickupDate
                            ?: "", "yyyy-MM-dd hh:mm:ss", "MMM dd, yyyy"))
        } else if (dataModel.hasReturnReason()) {
            // Same formatting as the branch above, but uses the return date.
            resources.getString(
                    R.string.myaccount_returned_on_colon,
                    ItemDataModel.formatDate(dataModel.findActiveReturnInfo()?.returnDate
                            ?: "", "yyyy-MM-dd hh:mm:ss", "MMM dd, yyyy"))
        } else if (dataModel.isNoShippingDetails) {
          // When isUseCurrentStatus is set and currentStatusText is non-empty, the model's own
          // status text is joined to the date with one space and no resource is used. Otherwise
          // the localized delivered-on string is used. The two branches below follow the same rule
          // with the scheduled and estimated dates.
          if (dataModel.isUseCurrentStatus && dataModel.currentStatusText.isNotEmpty()) {
            dataModel.currentStatusText + " " + dataModel.deliveryDate
          } else {
            resources.getString(R.string.myaccount_delivered_on, dataModel.deliveryDate)
          }
        } else if (dataModel.hasReservationOnly()) {
          if (dataModel.isUseCurrentStatus && dataModel.currentStatusText.isNotEmpty()) {
            dataModel.currentStatusText + " " + dataModel.scheduledDeliveryDate
          } else {
            resources.getString(R.string.myaccount_delivery_scheduled_for_colon, dataModel.scheduledDeliveryDate)
          }
        } else if (dataModel.hasNoShippingEstimate()) {
            if (dataModel.isUseCurrentStatus && dataModel.currentStatusText.isNotEmpty()) {
                dataModel.currentStatusText + " " + dataModel.estimatedDeliveryDate
            } else if (dataModel.isShippingOptionEnabled) {
                resources.getString(R.string.myaccount_estimated_arrival_in_your_local_area,
                        dataModel.estimatedDeliveryDate)
            } else {
                resources.getString(
                        R.string.myaccount_estimated_delivery_colon, dataModel.estimatedDeliveryDate)
            }
        } else {
            ""
        }

        val status = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )
        // Every branch yields a non-null String, so the text is always assigned, even when it is
        // empty.
        status.text = statusText
        return status
    }

    open fun buildWarrantyText(): TextViewModel {
        val warrantyText = TextComponentFactory.createTextComponent(
                SpacedTextStyle(
                        FontAttributes(
                                FontColor.MutedLabelFontColor,
                                TextStyle.Size1000,
                                FontStyle.Regular
                        )
                )
        )

        // The protection-plan label and warrantyName go through the same generic colon format as
        // the assembly line.
        warrantyText.text = resources.getString(
                R.string.myaccount_generic_colon_format,
                resources.getString(R.string.myaccount_protection_plan),
                dataModel.warrantyName
        )
        return warrantyText
    }

    open fun buildWriteReviewButton(): ButtonViewModel {
        val button = SmallSecondaryButtonViewModel()
        val buttonText = resources.getString(R.string.myaccount_write_a_product_review)
        button.setText(buttonText)
        button.setIconRes(DEFAULT_ICON_RES)
        // The rating passed is always DEFAULT_RATING. productDescription is read when the button
        // is clicked.
        button.setButtonClickListener { interactions.onReviewRequested(DEFAULT_RATING, dataModel.productDescription) }
        return button
    }

    open fun buildAddAssemblyButton(): ButtonViewModel {
        val text = resources.getString(R.string.myaccount_add_assembly)
        // assemblyPrice is converted with toString and passed into the currency format resource,
        // so its digits appear exactly as that conversion prints them.
        val price = resources.getString(R.string.myaccount_currency_format,
                dataModel.assemblyPrice.toString())
        val button = SmallSecondaryButtonViewModel()
        // The label and the formatted price are joined by a single space.
        button.setText("$text $price")
        button.setIconRes(DEFAULT_ICON_RES)
        // addServiceText, not the label shown on the button, is what the callback receives.
        button.setButtonClickListener { interactions.onAssemblySelected(dataModel.addServiceText) }
        return button
    }

    open fun buildAddProtectionButton(): ButtonViewModel {
        val text = resources.getString(R.string.myaccount_add_protection_plan)
        // Built the same way as the assembly price, but from warrantyPrice.
        val price = resources.getString(R.string.myaccount_currency_format,
                dataModel.warrantyPrice.toString())
        val button = SmallSecondaryButtonViewModel()
        button.setText("$text $price")
        button.setIconRes(DEFAULT_ICON_RES)
        // The callback receives addWarrantyText, which is read at click time.
        button.setButtonClickListener { interactions.onProtectionPlanSelected(dataModel.addWarrantyText) }
        return button
    }

    override fun equals(other: Any?): Boolean {
        // Only the data model is compared; resources and interactions take no part in equality.
        return other is OrderItemCell && dataModel == other.dataModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    /**
     * Implemented by the owner of the row. Each method receives the data model value that its
     * button or row click forwards.
     */
    interface ItemInteractions {
        fun onReviewRequested(rating: Int, description: String)
        fun onAssemblySelected(serviceText: String)
        fun onProtectionPlanSelected(warrantyText: String)
        fun onItemSelected(productId: Long)
    }

    /**
     * Both constants are 0. All three buttons pass DEFAULT_ICON_RES to setIconRes, and
     * DEFAULT_RATING is the rating given to onReviewRequested.
     */
    companion object {
        private const val DEFAULT_ICON_RES = 0
        private const val DEFAULT_RATING = 0
    }
}
