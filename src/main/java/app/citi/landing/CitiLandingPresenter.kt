/*
 * Adds to ViperPresenter the call the interactor uses to display a landing page.
 */
package app.citi.landing

import d.a.a.a.c.model.LandingPage
import app.mvp.ViperPresenter

interface CitiLandingPresenter: ViperPresenter<CitiLandingView, CitiLandingRouter> {
    fun renderLandingData(landingPage: LandingPage)
}
