/*
 * Builds the display models for an order's summary fields from one OrderItemOrderInfo: a bold
 * order-number heading, the hash-formatted order id, the cost and the item count, plus a button
 * and a text link that both open the invoice. Each builder reads the data model afresh and returns
 * a new view model on every call. Builders backed by optional data return null when that value or
 * the order-details URL is absent. Invoice clicks are forwarded to OrderDetailsInteractions with
 * the URL read when the control was built.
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
import app.order.display.OrderItemOrderInfo
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * A view model for the Order Details screen
 * @param orderDetailsDataModel OrderInfo used to fill the view
 * @param resources Resources used to look up the strings
 * @param interactions interface of callbacks
 * @constructor Creates view model of order detail screen
 */
class OrderDetailsComponents(
    orderDetailsDataModel: OrderItemOrderInfo,
    private val resources: Resources,
    private val interactions: OrderDetailsInteractions,
) : BaseViewModel<OrderItemOrderInfo>(orderDetailsDataModel) {

    /**
     * Returns null when orderId is null. Otherwise the id goes through toLong() before formatting,
     * so an id whose long value is 1234 appears as "1234" inside R.string.myaccount_hash_format.
     * The return inside let leaves the function with the built component.
     */
    fun createOrderHashLabel(): TextComponent.TextViewModel? {
        return dataModel.orderId?.let {
            val orderIdString = it.toLong().toString()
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
                text = resources.getString(R.string.myaccount_hash_format, orderIdString)
            }
        }
    }

    /**
     * Does not read the data model, so it is never null; it uses the bold style, while the id and
     * cost labels use regular weight.
     */
    fun createOrderNumberLabel(): TextComponent.TextViewModel {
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
            text = resources.getString(R.string.myaccount_order_number)
        }
    }

    /**
     * Returns null when orderCost is null, so no currency label is built for an order without a
     * cost.
     */
    fun createCurrencyLabel(): TextComponent.TextViewModel? {
        return dataModel.orderCost?.let {
            // The cost is rounded and padded to two decimals. For example, 19.5
            // becomes "19.50" and 20 becomes "20.00" inside R.string.myaccount_currency_format.
            val orderPriceString = "%.2f".format(it.toDouble())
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
                text = resources.getString(R.string.myaccount_currency_format, orderPriceString)
            }
        }
    }

    /**
     * Returns null when orderItemCount is null. The count is converted with toInt() and shown in
     * bold inside R.string.myaccount_total_price_num_items; a count whose int value is 3 fills the
     * format with "3".
     */
    fun createItemCountLabel(): TextComponent.TextViewModel? {
        return dataModel.orderItemCount?.let {
            val orderQuantityString = it.toInt().toString()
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
                text = resources.getString(R.string.myaccount_total_price_num_items, orderQuantityString)
            }
        }
    }

    /**
     * Returns null when getOrderDetailsUrl() yields null. The URL is captured when the button is
     * built, so a click reports that value to onViewInvoice.
     */
    fun createViewInvoiceButton(): ButtonComponent.ButtonViewModel? {
        return dataModel.getOrderDetailsUrl()?.let { orderDetailsUrl ->
            return ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                setText(resources.getString(R.string.myaccount_view_invoice))
                // 0 is not a valid Android resource id, so no icon drawable is named for this
                // button.
                setIconRes(0)
                setButtonClickListener {
                    interactions.onViewInvoice(orderDetailsUrl)
                }
            }
        }
    }

    /**
     * Same null rule and captured URL as createViewInvoiceButton, but built as start-aligned
     * action text and reported through onViewInvoiceLink, so the host can tell which control was
     * used.
     */
    fun createViewInvoiceLink(): ActionTextComponent.ActionTextViewModel? {
        return dataModel.getOrderDetailsUrl()?.let { orderDetailsUrl ->
            return ActionTextComponent.ActionTextViewModel(
                ActionTextStyle(
                    drawableColor = FontColor.PrimaryLabelFontColor,
                    fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular,
                    ),
                ),
            ).apply {
                text = resources.getString(R.string.myaccount_view_invoice)
                gravity = Gravity.START
                setActionClickListener {
                    interactions.onViewInvoiceLink(orderDetailsUrl)
                }
            }
        }
    }

    /**
     * Click callbacks of the order details components
     */
    interface OrderDetailsInteractions {
        /**
         * Called when the secondary invoice button is clicked, with the order-details URL.
         */
        fun onViewInvoice(orderDetailsUrl: String)

        /**
         * Called when the invoice text link is clicked, with the same URL the button would pass.
         */
        fun onViewInvoiceLink(orderDetailsUrl: String)
    }
}
