package app.belvivia.landing

import app.mvp.ViperPresenter

interface BelviViaView: ViperPresenter<BelviViaLandingView, BelviViaBrickView> {
    /**
     * Receives one parsed page; pageNumber tells which page it is.
     */
    fun showProducts(responseData: BelviViaParser.Output)
    fun showLoading()
}
