package app.calmetia.ui

import app.databinding26.brick.Brick as PaymentSelection

/**
 * Callbacks for changes to payment selections, so that the view can keep its visual state in sync.
 */
interface SelectionListener {
    /**
     * Called when a PaymentSelection is added.
     *
     * @param paymentSelection the added selection.
     */
    fun onSelectionAdded(paymentSelection: PaymentSelection)

    /**
     * Called when a PaymentSelection is removed.
     *
     * @param paymentSelection the removed selection.
     */
    fun onSelectionRemoved(paymentSelection: PaymentSelection)

    /**
     * Called when a PaymentSelection has changed.
     *
     * @param paymentSelection the changed selection.
     */
    fun onSelectionChanged(paymentSelection: PaymentSelection)

    /**
     * Called when a PaymentSelection has moved in a list.
     *
     * @param paymentSelection the moved selection.
     */
    fun onSelectionMoved(paymentSelection: PaymentSelection)
}
