/*
 * Declares the navigation the interactor drives: disclosure drawer, back, the next application
 * step with loaded data, and the decline screen.
 */
package app.creditcard.rtps.offer

import app.model2.PrescreenState
import app.mvp.ViperRouter
import creditcard.application.response.ApplicationResponse

interface OfferRouter : ViperRouter {

    fun showDisclosureDrawer()

    /**
     * When back button is pressed.
     */
    fun navigateBack()

    fun navigateToNextStep(
        dataModel: PrescreenState,
        creditApplicationData: ApplicationResponse,
        applicationContext: String,
        prequalAmount: String
    )

    fun navigateToDecline()
}
