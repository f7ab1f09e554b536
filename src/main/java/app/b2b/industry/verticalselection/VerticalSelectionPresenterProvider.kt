package app.b2b.industry.verticalselection

import app.mvp.PresenterViewModel

/**
 * Holds the [VerticalSelectionPresenter].
 */

class VerticalSelectionPresenterProvider : PresenterViewModel<VerticalSelectionPresenter>()
