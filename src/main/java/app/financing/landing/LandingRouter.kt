/*
 * Declares the landing screen's single route, to the application, with possibly null data.
 */
package app.financing.landing

import app.offers.presentation.FinancingSubmitApplication
import app.mvp.ViperRouter

interface LandingRouter : ViperRouter {
    fun navigateToApplication(dataModel: FinancingSubmitApplication?)
}
