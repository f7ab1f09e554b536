/*
 * Supplies customer service texts from the data model to a view and forwards its click handlers to
 * the listener callbacks.
 */
package app.support.ui

import android.view.View
import app.support.model.CustomerServiceData

class CustomerServicePresenter(private val dataModel: CustomerServiceData,
                               private val interactions: CustomerServiceListener) {
    /**
     * Implemented by the host to act on the two clicks the presenter forwards.
     */
    interface CustomerServiceListener {
        fun onOrdersClicked()
        fun onCallClicked()
    }

    fun handleCallClick(view: View) = interactions.onCallClicked()

    fun handleOrdersClick(view: View) = interactions.onOrdersClicked()

    fun getCallServicesText(): CharSequence = dataModel.callServicesSpannable

    fun getOrdersText(): CharSequence =  dataModel.ordersSpannable
}
