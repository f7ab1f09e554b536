/*
 * Turns the interactor's data into the view's row list and connects view, router and interactor.
 * It registers itself with the interactor when constructed. attachView then hands over the router,
 * which runs any queued router actions, and sends a page display event. Rows reach the view only
 * while one is attached.
 */
package app.registry.find

import app.databinding26.model.BaseDataModel
import d.a.s.registry.find.model.RegistryCountModel
import d.a.s.registry.find.model.RegistryFindItem
import d.a.s.registry.find.model.RegistryFindPlaceholderItem
import app.text.HtmlTextFormatter
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import java.util.ArrayList

open class FindPresenterImpl(private val interactor: FindInteractor,
    private val tracker: FindTracker,
    private val stringUtil: HtmlTextFormatter
) : FindPresenter {

  private var view: FindView? = null

  init {
    interactor.setPresenter(this)
  }

  override fun attachView(view: FindView, router: FindRouter) {
    this.view = view

    interactor.setRouter(router)

    val findTracker = tracker as RegistryFindTracker
    val eventData = mapOf("in_registry_context" to "1")
    // The display event is also stored on the tracker as backNavTrackingEvent before it is sent.
    findTracker.backNavTrackingEvent = TrackingEvent("RgFindPage", TrackingAction.DISPLAY, "RgFindPage",
        eventData, findTracker.trackingInfo.transactionId)
    findTracker.wfTrackingManager.sendTrackingEvent(findTracker.backNavTrackingEvent)

    // An empty view is refilled from the interactor's last state; otherwise a back navigation is
    // tracked through the interactor.
    if (view.isEmpty()) {
      interactor.refreshView()
    } else if (view.isNavigatingBack) {
      interactor.onBackNavigation()
    }
  }

  override fun detachView() {
    view = null
  }

  override fun destroy() {
    interactor.onDestroy()
  }

  override fun setResults(topDataModels: List<BaseDataModel>,
      registriesCount: Int,
      findItemDataModels: List<RegistryFindItem>,
      shouldShowPlaceHolder: Boolean) {
    // The rows go in this order: top rows, a count row, result rows, then the optional load-more
    // placeholder.
    val registryFindDataModels = ArrayList<BaseDataModel>()
    registryFindDataModels.addAll(topDataModels)
    registryFindDataModels.add(RegistryCountModel(registriesCount))
    registryFindDataModels.addAll(findItemDataModels)

    if (shouldShowPlaceHolder) {
      registryFindDataModels.add(RegistryFindPlaceholderItem())
    }
    view?.setDataModels(registryFindDataModels, interactor, stringUtil)
  }

  override fun setTopDataModels(topDataModels: List<BaseDataModel>) {
    view?.setDataModels(topDataModels, interactor, stringUtil)
  }

  override fun dismissKeyboard() {
    view?.dismissKeyboard()
  }
}
