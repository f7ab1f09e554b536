/*
 * Declares what the landing interactor adds to ViperView: continuing to the application, receiving
 * the data and handling back taps.
 */
package app.financing.landing

import app.offers.presentation.FinancingSubmitApplication
import app.mvp.ViperView

interface LandingInteractor : ViperView<LandingPresenter, LandingRouter> {
    fun proceedToApplication()
    fun receiveDataModel(dataModel: FinancingSubmitApplication?)
    fun onBackPressed()
}
