/*
 * Navigation contract: forward with the application data, or close the screen.
 */
package app.financing.returning

import app.offers.presentation.FinancingSubmitApplication
import app.mvp.ViperRouter

interface ReturningRouter : ViperRouter {
    fun navigateToNext(financingInformation: FinancingSubmitApplication)

    fun closeFragment()
}
