/*
 * Declares interactor inputs bound to BrowseLoadingPresenter2: a changed request, load completion
 * and retry.
 */
package app.browse.loading

import app.browse.model.BrowseRequest
import app.mvp.ViperViewBinder

interface BrowseLoadingInteractor2 : ViperViewBinder<BrowseLoadingPresenter2> {
  fun onBrowseRequestChanged(request: BrowseRequest)
  fun onLoadingFinished()
  fun onRetry()
}
