/*
 * Navigation the benefits interactor can request: leaving the screen or opening a URL.
 */
package app.cyletra.offer

import app.mvp.ViperRouter

interface CyletraBenefitsRouter : ViperRouter {

    fun navigateBack()

    fun navigateToUrl(url: String?)
}
