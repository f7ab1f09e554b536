/*
 * Declares the browse loading presenter contract: a speed index value, load and first-request
 * completion, error display, and switching from loading to content.
 */
package app.browse.loading

import app.dialog.data.DialogData
import app.mvp.ViperPresenter

interface BrowseLoadingView : ViperPresenter<BrowseLoadingBaseView, BrowseLoadingEvents> {
  val browseLoadingSpeedIndexMeasurement: Long
  fun onLoadingFinished()
  fun onInitialRequestFinished()
  fun showErrorState(dialogData: DialogData)
  fun showContent()
  fun hideLoading()
}
