/*
 * View contract for the Klarna authorization flow: setup from session credentials, authorization
 * and finalize results, spinner, order button, generic error and back navigation.
 */
package d.a.h.klarna

import app.mvp.TransactionBackNavigable

internal interface KlarnaAuthorizationView : TransactionBackNavigable {
    fun initializeKlarnaView(
        apiSessionId: String,
        clientToken: String,
        paymentMethodCategory: String?,
    )

    fun authorizeKlarnaView(authorized: Boolean, authToken: String?)
    fun showLoadingSpinner()
    fun dismissLoadingSpinner()
    fun enableCreateOrderButton()
    fun finalizeKlarnaView(authToken: String?)
    fun displayGenericError()
}
