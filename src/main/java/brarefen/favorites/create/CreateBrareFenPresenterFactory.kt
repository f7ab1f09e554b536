package brarefen.favorites.create

import app.mvp.PresenterViewModel

/**
 * Adds nothing to PresenterViewModel beyond fixing the presenter type to CreateBrareFenView.
 */
class CreateBrareFenPresenterFactory : PresenterViewModel<CreateBrareFenView>()
