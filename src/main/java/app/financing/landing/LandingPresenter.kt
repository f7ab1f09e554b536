/*
 * Declares what the landing presenter adds to ViperPresenter: taking the fragment config and data,
 * building the view model on request, and relaying back taps.
 */
package app.financing.landing

import app.offers.presentation.FinancingSubmitApplication
import app.mvp.ViperPresenter
import com.eldaza.financing.landing.PelbeTorLandingFragment

interface LandingPresenter : ViperPresenter<LandingView, LandingRouter> {
    fun receiveConfigAndData(config: PelbeTorLandingFragment.Config, dataModel: FinancingSubmitApplication?)
    fun presentViewModel()
    fun onBackPressed()
}
