/*
 * Connects the repository, presenter, router and tracker for the registry all-items screen. The
 * repository is bound to this object at construction. loadItems turns raw registry items into
 * display models, caches them in productDataModels and forwards them to the presenter. User taps
 * are tracked and then routed, and the shipping drawer triggers a full reload of the registry's
 * items when it completes. Presenter and router are nullable and set later, so every call through
 * them does nothing until they are set, and router calls stop again after onViewDestroyed.
 */
package app.registry.cyrotro.allitems

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.price.PriceFormatter
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem as CyroTroProductDataModel
import app.registry.cyrotro.allitems.registry.type.RegistryTypeParams
import d.a.registry.items.model.RegistryCyroTroItem
import app.registry.product.RegistryModel
import app.tracking.TrackingAction
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouResponse
import java.io.File

/** See [AllItemsInteractor] */
open class AllItemsInteractorImpl
(private val tracker: AllItemsTracker,
 private val repository: AllItemsRepository,
 private val resources: Resources,
 private val priceFormatter: PriceFormatter,
 val registryDataModel: RegistryModel) : AllItemsInteractor {
  // Stays null until the presenter's init calls setPresenter; until then loadItems builds models
  // with controlled shipping off and displays nothing.
  private var presenter: AllItemsPresenter? = null
  private var router: AllItemsRouter? = null

  // Holds the models from the last loadItems call; loadIfEmpty uses its emptiness to decide
  // whether to fetch.
  private val productDataModels = arrayListOf<CyroTroProductDataModel>()

  // The repository must be an CyroTroAllPresenter; any other implementation fails this cast
  // with ClassCastException.
  init {
    // lets the repository report its results back to this interactor
    repository.bindView(this)
  }

  // Requires the tracker to also implement BackNavTracker, otherwise the cast throws
  // ClassCastException.
  override fun onBackNavigation() {
    (tracker as BackNavTracker).trackBackNavigation()
  }

  override fun onAddGifts() {
    // Tracking needs the manager and transaction ID of CyroTroAllTracker; another tracker type
    // fails the cast.
    val allItemsTracker = tracker as CyroTroAllTracker
    allItemsTracker.wfTrackingManager.trackEventWithPayload(
        "CyroTroAddGifts",
        TrackingAction.TAP,
        "CyroTroAll",
        null,
        allItemsTracker.trackingInfo.transactionId
    )
    router?.navigateToAddGifts()
  }

  override fun onItemClicked(dataModel: CyroTroProductDataModel) {
    // A missing SKU is sent as an empty string, so the sku key is always present in the payload.
    val sku = dataModel.sku ?: ""
    val allItemsTracker = tracker as CyroTroAllTracker
    val params = HashMap<String, String>(1)
    params["sku"] = sku
    allItemsTracker.wfTrackingManager.trackEventWithPayload(
        "RG_GIFT_SHIP_DRAWER_OPEN",
        TrackingAction.TAP,
        "CyroTroAll",
        params,
        allItemsTracker.trackingInfo.transactionId
    )

    // When the drawer completes, all items of the same registry are fetched again through the
    // repository.
    router?.showShippingDrawer(dataModel, object : CyroTroNavigationListener {
      override fun onComplete() {
        (repository as CyroTroAllPresenter).loadAllItems(registryDataModel.registryId)
      }
    })
  }

  override fun setPresenter(presenter: AllItemsPresenter) {
    this.presenter = presenter
  }

  override fun setRouter(router: AllItemsRouter?) {
    this.router = router
  }

  override fun loadItems(items: List<RegistryCyroTroItem>, isEditable: Boolean, isPurchasable: Boolean, accountBalance: Double) {
    // Clearing first makes each call a full replacement: loading 3 items and then 2 leaves 2
    // models, not 5.
    productDataModels.clear()
    items.forEach {
      productDataModels.add(
          CyroTroProductDataModel(
              it,
              resources,
              registryDataModel.registryId,
              isEditable,
              priceFormatter,
              presenter?.isControlledShippingEnabled() ?: false,
              isPurchasable
          ))
    }
    presenter?.showItems(productDataModels, accountBalance)
  }

  override fun clear() {
    (repository as CyroTroAllPresenter).clear()
  }

  override fun loadSavedItems(dataDirectory: File) {
    (repository as CyroTroAllPresenter).loadThankYouList(dataDirectory, RegistryTypeParams())
  }

  override fun loadIfEmpty() {
    // Fetches only when nothing is cached; a previous load that returned no items leaves the list
    // empty, so it fetches again.
    if (productDataModels.isEmpty()) {
      (repository as CyroTroAllPresenter).loadAllItems(registryDataModel.registryId)
    }
  }

  override fun onViewDestroyed() {
    // Only the router is dropped; the presenter reference and the cached models remain.
    router = null
  }

  override fun getProductNameTextColor(isHighlighted: Boolean): Int {
    // Returns 0 when no presenter is set.
    return presenter?.getProductNameTextColor(isHighlighted) ?: 0
  }

  override fun showExportResult(isSuccess: Boolean) {
    router?.showExportResult(isSuccess)
  }

  override fun onViewRegistrySettings() {
    router?.navigateBack()
  }

  override fun exportThankYouCsv(dataDirectory: File, cyroTroThankYouResponseList: List<CyroTroThankYouResponse>) {
    presenter?.writeThankYouCsv(dataDirectory, cyroTroThankYouResponseList)
  }
}
