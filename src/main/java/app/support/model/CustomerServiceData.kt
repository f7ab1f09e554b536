/*
 * Holds the support phone number and two display texts for the screen.
 */
package app.support.model

open class CustomerServiceData(open val phoneNumber: String,
                               open val ordersSpannable: CharSequence,
                               open val callServicesSpannable: CharSequence) {

    companion object {
    }
}
