/*
 * Retains a CitiLandingPresenter through the PresenterViewModel base, typed for this screen.
 */
package app.citi.landing

import app.mvp.PresenterViewModel

class CitiLandingPresenterHolder: PresenterViewModel<CitiLandingPresenter>()
