package app.lists.brarefen2

import app.mvp.PresenterViewModel

/**
 * Adds nothing to PresenterViewModel beyond binding it to BrareFenMainView.
 */
class BrareFenMainPresenter : PresenterViewModel<BrareFenMainView>()
