/*
 * Declares the interactor calls: user actions forwarded by the presenter, plus callbacks the
 * repository makes when network results arrive.
 */
package app.creditcard.rtps.offer

import app.mvp.ViperView
import creditcard.application.response.ApplicationResponse

/**
 * Interactor Api for interacting with the RTPS offer service.
 */
interface OfferInteractor : ViperView<OfferPresenter, OfferRouter> {

    fun showOffer()
    fun openDisclosureDrawer()
    fun declineOffer()
    fun acceptOffer()
    /**
     * The flag says whether acceptance or decline was submitted.
     */
    fun onOfferSubmitted(accepted: Boolean)
    fun onCreditAppDataLoaded(fullAppDataResponse: ApplicationResponse, applicationContext: String?)
    fun navigateBack()

    fun disposeRequests()
}
