/*
 * Specializes PresenterViewModel for BelviViaPresenter and adds no members of its own.
 */
package app.belvivia.landing

import app.mvp.PresenterViewModel
import app.belvivia.landing.BelviViaView as BelviViaPresenter

internal class BelviViaLandingPresenterSlot : PresenterViewModel<BelviViaPresenter>()
