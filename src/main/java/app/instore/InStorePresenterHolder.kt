/*
 * ViewModel holder typed to InStorePresenter; it adds nothing to PresenterViewModel.
 */
package app.instore

import app.mvp.PresenterViewModel

internal class InStorePresenterHolder : PresenterViewModel<InStorePresenter>()
