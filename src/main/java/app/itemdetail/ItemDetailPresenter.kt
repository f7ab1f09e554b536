/*
 * Presenter view model typed on ItemDetailsPresenter that adds no members of its own.
 */
package app.itemdetail

import app.mvp.PresenterViewModel

class ItemDetailPresenter : PresenterViewModel<ItemDetailsPresenter>()
