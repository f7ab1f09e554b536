/*
 * Presenter contract tied to InStoreView and InStoreRouter through ViperPresenter's type
 * parameters.
 */
package app.instore

import app.mvp.ViperPresenter

interface InStorePresenter : ViperPresenter<InStoreView, InStoreRouter>
