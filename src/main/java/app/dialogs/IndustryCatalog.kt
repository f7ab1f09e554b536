package app.dialogs

import app.mvp.ViperView
import d.a.b2b.vertical.B2bChangeVerticalRequest
import d.a.b2b.vertical.B2bEventTypeRequest

/**
 * Server side of the industry toggle dialog: the customer event and the vertical change.
 */
internal interface IndustryCatalog {

    /** Records [customerEvent] for the customer; the outcome is not reported. */
    fun showSelection(customerEvent: B2bEventTypeRequest)

    /** Saves the customer's vertical; the outcome goes to the attached interactor. */
    fun showCustomSelection(b2bChangeVerticalRequest: B2bChangeVerticalRequest)

    fun attachInteractor(interactor: ViperView<*, *>)

    /** Cancels pending requests. */
    fun clear()
}
