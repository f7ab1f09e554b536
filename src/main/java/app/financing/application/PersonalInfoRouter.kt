/*
 * Navigation contract: move on with the returned offers, or show an error when a submission fails.
 */
package app.financing.application

import app.mvp.ViperRouter
import app.offers.presentation.OfferPresentationModel

/**
 * Responsible for navigation
 */
interface PersonalInfoRouter : ViperRouter {
        fun navigateNext(offers: OfferPresentationModel)
        fun showError(e: Exception)
}
