/*
 * Presenter contract bound to KlarnaAuthorizationView and KlarnaCoordinator. It covers session
 * setup, loading, authorization results, client token display, retry, clearing errors and
 * dismissing the Klarna flow.
 */
package d.a.h.klarna

import app.mvp.ViperPresenter

internal interface KlarnaPaymentView2 : ViperPresenter<KlarnaAuthorizationView, KlarnaCoordinator> {

    fun displayGenericError()
    fun getKlarnaView(): d.n.a.d.b.e.a_2
    fun initializeKlarnaView(
        sessionId: String,
        clientToken: String,
        paymentMethodCategory: String?,
    )

    fun dismissKlarna()
    fun showAuthorizationResult(result: d.n.a.d.b.e.b)
    fun showLoading()
    fun onAuthorized()
    fun showClientToken(token: String?)
    fun showRetry()
    fun clearErrors()
}
