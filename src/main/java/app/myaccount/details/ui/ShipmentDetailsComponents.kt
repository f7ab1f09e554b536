/*
 * Turns one OrderItemDisplay shipment into the labels, links and button its details view binds to.
 * The public properties re-run the matching create method on each read, so every access builds a
 * new view model from the current data model. Fixed headings are bold text from
 * TextComponentFactory. The status line picks one message by a priority order over return,
 * delivery, reservation and estimate flags. The checklist, delivery-method and track-package
 * controls return null when their data is missing, and clicks forward ids or URLs to
 * ShipmentDetailsInteractions.
 */
package app.myaccount.details.ui

import android.content.res.Resources
import android.view.Gravity
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.myaccount.R
import app.order.display.OrderItemDisplay
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A view model for the Shipment Details screen
 * @param shipmentDetailsDataModel ShipmentDetails used to fill the view
 * @param resources Resources used to look up the strings
 * @param interactions interface of callbacks
 * @constructor Creates view model of shipment detail screen
 */
class ShipmentDetailsComponents(
    shipmentDetailsDataModel: OrderItemDisplay,
    private val resources: Resources,
    private val interactions: ShipmentDetailsInteractions,
) : BaseViewModel<OrderItemDisplay>(shipmentDetailsDataModel) {

    /** The item's shipment that the brick shows: its address, delivery method, status and actions. */
    val shipment: OrderItemDisplay
        get() = dataModel

    // The brick's labels and actions, as its binding reads them.
    val deliveryAddressLabelViewModel get() = createDeliveryAddressLabel()
    /**
     * Each getter here calls its builder again on every read, so two reads give two distinct view
     * models; none is cached.
     */
    val deliveryChecklistViewModel get() = createDeliveryChecklistLink()
    val deliveryInstructionsLabelViewModel get() = createDeliveryInstructionsLabel()
    val deliveryMethodLabelViewModel get() = createDeliveryMethodLabel()
    /**
     * The label-named property maps to the bold how-to-schedule question, while
     * schedulingDisclaimerViewModel maps to the regular-weight schedule message.
     */
    val schedulingDisclaimerLabelViewModel get() = createHowToScheduleLabel()
    val schedulingDisclaimerViewModel get() = createDeliveryScheduleMessageLabel()
    /**
     * Backed by createDeliveryStatusLabel, so it always yields a label, with empty text when no
     * status flag matches.
     */
    val statusDateViewModel get() = createDeliveryStatusLabel()
    val trackPackageViewModel get() = createTrackPackageButton()
    val changeShippingAddressViewModel get() = createChangeAddressLink()
    val changeShippingSpeedViewModel get() = createChangeDeliveryMethodLink()

    /**
     * One of four fixed bold headings in this class that do not read the data model and so never
     * return null.
     */
    fun createDeliveryAddressLabel(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_delivery_address)
        }
    }

    /**
     * Returns null when deliveryInfoText is null; otherwise its value is taken as the checklist
     * URL and passed to onDeliveryChecklist on click. Action text links are built directly,
     * without the TextComponentFactory.ensureInitialized call the plain labels make.
     */
    fun createDeliveryChecklistLink(): ActionTextComponent.ActionTextViewModel? {
        return dataModel.deliveryInfoText?.let { url ->
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    ),
                ),
            ).apply {
                text = resources.getString(R.string.myaccount_delivery_checklist)
                gravity = Gravity.START
                setActionClickListener {
                    interactions.onDeliveryChecklist(url)
                }
            }
        }
    }

    fun createDeliveryInstructionsLabel(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_delivery_instructions)
        }
    }

    fun createDeliveryMethodLabel(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_delivery_method)
        }
    }

    /**
     * Uses regular weight, unlike the bold headings in this class, and does not depend on the data
     * model.
     */
    fun createDeliveryScheduleMessageLabel(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_delivery_schedule_message)
        }
    }

    fun createHowToScheduleLabel(): TextComponent.TextViewModel {
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Bold,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_how_do_i_schedule_my_delivery)
        }
    }

    /**
     * Picks the status text by the first matching flag, in this order: return completion, return
     * start, pending delivery, unscheduled, estimate only, and otherwise an empty string. For
     * example, an item with both hasReturnCompletionDate and isPendingDelivery true shows the
     * return pick-up message, since that branch is checked first.
     */
    fun createDeliveryStatusLabel(): TextComponent.TextViewModel {
        val deliveryText = when {
            // A completed return shows the formatted returnPickupDate of currentReturn; the
            // started-return branch below uses returnDate instead.
            dataModel.hasReturnCompletionDate -> resources.getString(
                R.string.myaccount_return_pick_up_scheduled_colon,
                OrderItemDisplay.formatDate(dataModel.currentReturn?.returnPickupDate),
            )
            dataModel.hasReturnStartDate -> resources.getString(
                R.string.myaccount_returned_on_colon,
                OrderItemDisplay.formatDate(dataModel.currentReturn?.returnDate),
            )
            dataModel.isPendingDelivery -> {
                // With isUsingCurrentStatus set, the status text and the delivery date are joined
                // by one space, so status "Arriving" and date "Friday" give "Arriving Friday";
                // otherwise the date fills R.string.myaccount_delivered_on.
                if (dataModel.isUsingCurrentStatus) {
                    "${dataModel.currentStatusText} ${dataModel.deliveryDate}"
                } else {
                    resources.getString(
                        R.string.myaccount_delivered_on,
                        dataModel.deliveryDate,
                    )
                }
            }
            dataModel.isUnscheduled -> {
                // Only this branch also requires currentStatusText to be non-null and non-empty;
                // an empty status text falls back to
                // R.string.myaccount_delivery_scheduled_for_colon with the reservation date even
                // when isUsingCurrentStatus is true.
                if (dataModel.isUsingCurrentStatus && dataModel.currentStatusText?.length?.let { it > 0 } == true) {
                    "${dataModel.currentStatusText} ${dataModel.reservationDate}"
                } else {
                    resources.getString(
                        R.string.myaccount_delivery_scheduled_for_colon,
                        dataModel.reservationDate,
                    )
                }
            }
            dataModel.isEstimateOnly -> {
                when {
                    // Email delivery is checked before isUsingCurrentStatus, so an email item
                    // always gets the local-area arrival message, whatever the status setting.
                    dataModel.isEmailDelivery -> {
                        resources.getString(
                            R.string.myaccount_estimated_arrival_in_your_local_area,
                            dataModel.estimateDate,
                        )
                    }
                    dataModel.isUsingCurrentStatus -> {
                        "${dataModel.currentStatusText} ${dataModel.estimateDate}"
                    }
                    else -> {
                        resources.getString(
                            R.string.myaccount_estimated_delivery_colon,
                            dataModel.estimateDate,
                        )
                    }
                }
            }
            else -> ""
        }

        // The chosen text, possibly empty, is applied to a regular-weight label, so this method
        // never returns null.
        TextComponentFactory.ensureInitialized()
        return TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.DefaultLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular,
                ),
            ),
        ).apply {
            text = deliveryText
        }
    }

    /**
     * Returns null unless trackingNumber, trackingUrl and carrierName are all non-null. They are
     * copied into locals first so the null check carries into the click lambda, which passes them
     * positionally as encodedOrderId, encodedOrderItemId and encodedPoNumber, with the values read
     * at build time.
     */
    fun createTrackPackageButton(): ButtonComponent.ButtonViewModel? {
        val encodedOrderId = dataModel.trackingNumber
        val encodedOrderItemId = dataModel.trackingUrl
        val encodedPoNumber = dataModel.carrierName

        if (encodedOrderId == null || encodedOrderItemId == null || encodedPoNumber == null) {
            return null
        }

        return ButtonComponent.ButtonViewModel.SmallSecondaryButtonViewModel().apply {
            setText(resources.getString(R.string.myaccount_track_package))
            // 0 is not a valid Android resource id, so no icon drawable is named.
            setIconRes(0)
            setButtonClickListener {
                interactions.trackPackage(encodedOrderId, encodedOrderItemId, encodedPoNumber)
            }
        }
    }

    /**
     * Always returns a link. Unlike the URL-based links, orderId and itemId are read inside the
     * click listener, so the callback gets the data model's values at click time; itemId is passed
     * as the shipmentId argument.
     */
    fun createChangeAddressLink(): ActionTextComponent.ActionTextViewModel =
        ActionTextComponent.ActionTextViewModel(
            ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    ActionTextStyle.ActionTextFontSize.FontSize1000,
                    ActionTextStyle.ActionTextFontStyle.BaseRegular,
                ),
            ),
        ).apply {
            text = resources.getString(R.string.myaccount_change_address)
            gravity = Gravity.START
            setActionClickListener {
                interactions.onChangeAddress(dataModel.orderId, dataModel.itemId)
            }
        }

    /**
     * Returns null when shipSpeedChangeUrl is null, so no change-delivery-method link is built for
     * items without that URL.
     */
    fun createChangeDeliveryMethodLink(): ActionTextComponent.ActionTextViewModel? {
        return dataModel.shipSpeedChangeUrl?.let { url ->
            ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    ),
                ),
            ).apply {
                text = resources.getString(R.string.myaccount_change_delivery_method)
                gravity = Gravity.START
                setActionClickListener {
                    interactions.onChangeDeliveryMethod(url)
                }
            }
        }
    }

    /**
     * Click callbacks of the shipment details components
     */
    interface ShipmentDetailsInteractions {
        /**
         * Receives deliveryInfoText from the checklist link.
         */
        fun onDeliveryChecklist(url: String)

        /**
         * Receives the data model's orderId and itemId, in that order.
         */
        fun onChangeAddress(orderId: Long, shipmentId: Long)

        /**
         * Receives trackingNumber, trackingUrl and carrierName, in that order, under these
         * parameter names.
         */
        fun trackPackage(encodedOrderId: String, encodedOrderItemId: String, encodedPoNumber: String)

        /**
         * Receives shipSpeedChangeUrl from the change-delivery-method link.
         */
        fun onChangeDeliveryMethod(url: String)
    }
}
