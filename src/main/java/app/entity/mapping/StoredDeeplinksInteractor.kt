/*
 * Types the interactor as a ViperView bound to the stored deeplinks presenter and router.
 */
package app.entity.mapping

import app.mvp.ViperView

interface StoredDeeplinksInteractor : ViperView<StoredDeeplinksPresenter, StoredDeeplinksRouter>
