/*
 * Declares the acquisition screen, combining back navigation and tracker provision with a loaded
 * callback, an emptiness check and showing the gateway.
 */
package app.acquisition

import app.login.emailui.EmailLoginViewModel
import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider

interface EmailAcquisitionScreen : TransactionBackNavigable, ScribeTrackerProvider {
    fun topmostViewLoaded()
    fun isEmpty(): Boolean
    fun showEmailAcquisitionGateway(viewModel: EmailLoginViewModel)
}
