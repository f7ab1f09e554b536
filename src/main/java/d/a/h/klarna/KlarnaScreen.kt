/*
 * View contract tied to KlarnaPaymentView2 and KlarnaCoordinator that also takes the
 * KlarnaViewListener.KlarnaCallbacks callbacks.
 */
package d.a.h.klarna

import app.mvp.ViperView

internal interface KlarnaScreen : ViperView<KlarnaPaymentView2, KlarnaCoordinator>,
    KlarnaViewListener.KlarnaCallbacks {

    fun getKlarnaView(): d.n.a.d.b.e.a_2
    fun getSessionToken(): String?
    fun onCreateOrderClicked()
    fun hideLoadingSpinner()
}
