/*
 * Declares the contract for a browse loading screen: back navigation, tracking and list content,
 * plus first-request, error and no-results callbacks.
 */
package app.browse.loading

import app.dialog.data.DialogData
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider

interface BrowseLoadingBaseView : TransactionBackNavigable, ScribeTrackerProvider, ListContentView {
  val browseLoadingSpeedIndexMeasurement: Long
  fun onInitialRequestFinished()
  fun showErrorState(dialogData: DialogData)
  fun showNoResults()
}
