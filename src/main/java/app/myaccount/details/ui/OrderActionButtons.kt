/*
 * Turns the actions available on an order item into an ordered list of primary buttons, each
 * forwarding its click to one OrderActionListener method with the ids, numbers or URL that method
 * needs. The init block runs once at construction and checks each action in a fixed order. For
 * each allowed action it reads the values the listener call needs and adds a button only when all
 * of them are non-null, so an allowed action with missing data produces no button. createButton
 * labels each button from resources and wires its click callback.
 */
package app.myaccount.details.ui

import android.content.res.Resources
import androidx.annotation.StringRes
import app.databinding26.base.BaseViewModel
import app.myaccount.R
import d.a.e3.h.types.ActionType as RetailOrderActionType
import app.order.display.OrderItemActions
import com.eldaza.component.foundational.button.ButtonComponent
import java.util.LinkedList

/**
 * Given a [OrderItemActions] creates a list of button view models and provides the given callbacks
 */
class OrderActionButtons(dataModel: OrderItemActions, private val resources: Resources, private val interactions: OrderActionListener) : BaseViewModel<OrderItemActions>(dataModel) {

    /**
     * Sets of callbacks from button clicks
     */
    interface OrderActionListener {
        /**
         * Each method receives values that were checked non-null when its button was built, except
         * the orderNumber of cancelItem, which may be null.
         */
        fun trackPackage(encodedOrderId: String, encodedOrderItemId: String, encodedPoNumber: String)
        fun viewReturnInstructions(url: String)
        fun returnItem(url: String)
        fun replaceItem(url: String)
        fun cancelItem(orderId: Long, orderNumber: Long?, url: String)
        fun changeRefundMethod(url: String)
        fun cancelReturn(url: String)
        fun rescheduleDelivery(poNumber: Long, encodedPoNumber: String, url: String)
        fun rescheduleAssembly(url: String)
        fun confirmDelivery(poNumber: Long, url: String)
    }

    /**
     * Filled in init in the order the checks run; for example, an item that can both track a
     * package and be cancelled gets the track button first and the cancel button after it.
     */
    val buttonComponents: LinkedList<ButtonComponent.ButtonViewModel> = LinkedList<ButtonComponent.ButtonViewModel>()

    init {
        if (dataModel.canTrackPackage()) {
            // All three tracking values come from the TRACK_PACKAGE action entry, as its id, token
            // and reference.
            val encodedOrderId = model.getActionId(RetailOrderActionType.TRACK_PACKAGE)
            val encodedOrderItemId = model.getActionToken(RetailOrderActionType.TRACK_PACKAGE)
            val encodedPoNumber = model.getActionReference(RetailOrderActionType.TRACK_PACKAGE)
            // If any of the three is null, the action is dropped without adding a button.
            if (encodedOrderId != null && encodedOrderItemId != null && encodedPoNumber != null) {
                buttonComponents.add(createButton(R.string.myaccount_track_package) {
                    interactions.trackPackage(encodedOrderId, encodedOrderItemId, encodedPoNumber)
                })
            }
        }

        if (dataModel.canViewReturnInstructions()) {
            val url = model.getReturnInstructionsUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_view_return_instructions) {
                    interactions.viewReturnInstructions(url)
                })
            }
        }

        if (dataModel.canReturn()) {
            val url = model.getReturnRequestUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_return_item) {
                    interactions.returnItem(url)
                })
            }
        }

        if (dataModel.canReplaceItem()) {
            val url = model.getReplaceUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_replace_item_or_parts) {
                    interactions.replaceItem(url)
                })
            }
        }

        if (dataModel.canCancelItem()) {
            val orderId = model.orderId
            val url = model.getCancellationUrl()
            if (orderId != null && url != null) {
                buttonComponents.add(createButton(R.string.myaccount_cancel_item) {
                    // Only orderId and the URL decide whether this button exists; the purchase
                    // order number is read from the model when the button is clicked, not here,
                    // and may be null.
                    interactions.cancelItem(orderId, model.purchaseOrderNumber, url)
                })
            }
        }

        // From here on, availability is checked with hasAction on an action type instead of a can
        // helper.
        if (dataModel.hasAction(RetailOrderActionType.UPDATE_REFUND)) {
            val url = model.getReturnGroupUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_change_refund_method) {
                    interactions.changeRefundMethod(url)
                })
            }
        }

        if (dataModel.hasAction(RetailOrderActionType.CANCEL_PENDING_RETURN)) {
            val url = model.getReturnDetailsUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_cancel_return) {
                    interactions.cancelReturn(url)
                })
            }
        }

        // The button needs the plain purchase order number, the encoded reference from the
        // RESCHEDULE_DELIVERY action and the encoded order item URL; any one of them being null
        // leaves it out.
        if (dataModel.hasAction(RetailOrderActionType.RESCHEDULE_DELIVERY)) {
            val poNumber = model.purchaseOrderNumber
            val encodedPoNumber = model.getActionReference(RetailOrderActionType.RESCHEDULE_DELIVERY)
            val url = model.getEncodedOrderItemUrl()
            if (poNumber != null && encodedPoNumber != null && url != null) {
                buttonComponents.add(createButton(R.string.myaccount_reschedule_delivery) {
                    interactions.rescheduleDelivery(poNumber, encodedPoNumber, url)
                })
            }
        }

        if (dataModel.hasAction(RetailOrderActionType.CONFIRM_DELIVERY)) {
            val poNumber = model.purchaseOrderNumber
            val url = model.getConfirmDeliveryUrl()
            if (poNumber != null && url != null) {
                buttonComponents.add(createButton(R.string.myaccount_confirm_delivery) {
                    interactions.confirmDelivery(poNumber, url);
                })
            }
        }

        // Checked last, so when present the assembly button is always at the end of the list,
        // although its listener method is declared before others.
        if (dataModel.canRescheduleService()) {
            val url = model.getRescheduleUrl()
            if (url != null) {
                buttonComponents.add(createButton(R.string.myaccount_reschedule_assembly_appointment) {
                    interactions.rescheduleAssembly(url)
                })
            }
        }
    }

    /**
     * Creates a primary button and sets the action run when it is clicked
     *
     * @param stringId      the label of the button
     * @param callback      the action to run when the button is clicked
     */
    private fun createButton(@StringRes stringId: Int, callback: () -> Unit): ButtonComponent.ButtonViewModel.PrimaryButtonViewModel {
        // Create button
        val button = ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // Background resources are only applied when non-zero
        val backgroundRes = 0
        backgroundRes.takeIf { it != 0 }?.let { button.setBackgroundDrawableResDisabled(it) }
        backgroundRes.takeIf { it != 0 }?.let { button.setBackgroundDrawableResEnabled(it) }
        // The label string is resolved once, here, when the button is created.
        button.setText(resources.getString(stringId))
        button.fillParent()
        // The callback closes over the values captured in init, so each click passes those same
        // values to the listener.
        button.setButtonClickListener(callback)
        return button
    }
}
