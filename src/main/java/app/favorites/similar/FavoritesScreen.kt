/*
 * PresenterViewModel typed to FavoritesPresenter, with no members of its own.
 */
package app.favorites.similar

import app.mvp.PresenterViewModel

class FavoritesScreen : PresenterViewModel<FavoritesPresenter>()
