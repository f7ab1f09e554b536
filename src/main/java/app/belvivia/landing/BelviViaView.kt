/*
 * Presenter contract that receives parsed page output to show, and loading requests.
 */
package app.belvivia.landing

import app.mvp.ViperPresenter

internal interface BelviViaView: ViperPresenter<BelviViaLandingView, BelviViaBrickView> {
    fun showProducts(responseData: BelviViaParser.Output)
    fun showLoading()
}
