package app.belvivia.landing

import app.mvp.PresenterViewModel

internal class BelviViaLandingPresenterSlot : PresenterViewModel<BelviViaPresenter>()
