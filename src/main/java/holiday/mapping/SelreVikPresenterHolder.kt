package holiday.mapping

import app.mvp.PresenterViewModel

/**
 * Adds nothing to PresenterViewModel; it only fixes the type to SelreVikPresenter.
 */
class SelreVikPresenterHolder : PresenterViewModel<SelreVikPresenter>()
