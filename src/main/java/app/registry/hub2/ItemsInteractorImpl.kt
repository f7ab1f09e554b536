/*
 * Mediates between the items presenter, a repository, an add-to-cart component and an optional
 * router for a registry item list. The constructor registers this object with the repository and
 * the add-to-cart component, so their callbacks come back here. setPresenter must run before any
 * method that uses the presenter, since that field is lateinit. Item edits (most wanted, group
 * gift, marking purchased) change the RegistryItem first and then pass it to the repository.
 * Navigation goes through the router, and after onViewDestroyed those calls do nothing; many
 * actions also send a tracking key through the tracker first.
 */
package app.registry.hub2

import addtocart.AddToCartTrackingData
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.lists.rename.logError
import app.di.providers.CollectionUtils
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.modal.sheet.ModalSheetActionListener
import app.registry.hub.items.RegistryItem
import app.registry.product.RegistryModel
import app.tracking.TransactionToken
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import dagger.Lazy
import logging.frontend.LogFrameworkStarter

internal class ItemsInteractorImpl(
  private val tracker: ZalreLiaLoadingView,
  private val repository: GroupGiftSectionView,
  private val addToCartInteractor: ZipCodeView,
  private val trackingInfo: TransactionToken,
  private val registryIdLazy: Lazy<Int>,
  private val listIdLazy: Lazy<Long>
) : ZalreLiaView {
  /**
   * Set only through setPresenter; any call that uses it before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var presenter: HubGroupView
  /**
   * Nullable and reset in onViewDestroyed, so every router call uses a safe call and is skipped
   * while no view is attached.
   */
  private var router: ZalreLiaListView? = null

  /**
   * Registering in init means callbacks can arrive before setPresenter, and a presenter call made
   * then would fail.
   */
  init {
    repository.bindView(this)
    addToCartInteractor.setListener(this)
  }

  override fun setItems(registryItems: List<RegistryItem>) {
    // The presenter receives a new list ordered by productStatus; the input list is left as it
    // was.
    presenter.setItems(registryItems.sortedWith(ItemComparator()))
  }

  override fun showPriceDetails(registryItemDataModel: RegistryItem) {
    repository.showPriceDetails(registryItemDataModel)
  }

  override fun showEmptyState() {
    tracker.showMessage("RG_MANAGE_OPEN_POPULARGIFT")
    router?.showRegistryId(OUR_MOST_POPULAR_GIFTS_EVENT_ID)
  }

  override fun displayError(message: String?) {
    // A null or empty message shows nothing to the user and is only logged as an exception.
    if (message.isNullOrEmpty()) {
      LogFrameworkStarter.logError(
        TAG,
        PACKAGE_NAME,
        Exception(ADD_TO_CART_FAILED_EMPTY_MESSAGE)
      )
    } else {
      presenter.showTitle(message)
    }
  }

  override fun showQuickView(registryItemDataModel: RegistryItem) {
    // A registry id of 0 stops quick view, add-gifts and refresh; the lazy is read again on each
    // later call rather than cached here.
    if (registryIdLazy.get() == 0) {
      return
    }

    router?.setItems(
      registryItemDataModel.registryProductDataModel,
      RegistryModel(registryIdLazy.get(), listIdLazy.get())
    )
  }

  override fun onStartAddingGiftsClicked() {
    if (registryIdLazy.get() == 0) {
      return
    }

    tracker.showMessage("RG_MANAGE_CHECKLIST")
    router?.showItemCount(listIdLazy.get(), registryIdLazy.get())
  }

  override fun showActions(actions: List<ActionTextComponent.ActionTextViewModel>) {
    tracker.showMessage("RG_MANAGE_PRODUCTCARDMENU")
    router?.showMessage(actions)
  }

  override fun setPresenter(presenter: HubGroupView) {
    this.presenter = presenter
  }

  override fun setRouter(router: ZalreLiaListView?) {
    this.router = router
  }

  override fun hideLoading() {
    presenter.hideGroupGift()
    router?.hideLoading()
  }

  /**
   * Builds an add-to-cart model from the item's product and starts zip-code validation, tagged
   * with this screen's transaction id.
   */
  override fun showRemoveItem(registryItemDataModel: RegistryItem) {
    val data = AddToCartDataModel(registryItemDataModel.wfProduct)
    addToCartInteractor.validateZipCode(
        data,
        AddToCartTrackingData(trackingInfo.transactionId, "rg_buy_now")
    )
  }

  override fun showMessage(productName: String) {
    presenter.showMessage(productName)
  }

  override fun openDalroVan() {
    tracker.showMessage("RG_MANAGE_OPEN_GROUPGIFT")
    router?.showRegistryId(GREAT_FOR_GROUP_GIFTING_EVENT_ID)
  }

  override fun showRetry() {
    if (registryIdLazy.get() == 0) {
      return
    }

    repository.showCount(registryIdLazy.get())
  }

  override fun showContent() {
    repository.clear()
  }

  override fun onViewDestroyed() {
    router = null
  }

  /**
   * The item is toggled in place before it goes to the repository, so the change is already in the
   * model whatever the repository then does.
   */
  override fun showMostWantedAction(registryItemDataModel: RegistryItem) {
    registryItemDataModel.toggleMostWanted()
    repository.showRemoveItem(registryItemDataModel)
  }

  override fun showLoading() {
    presenter.showLoading()
  }

  override fun showGroupGiftAction(registryItemDataModel: RegistryItem) {
    registryItemDataModel.toggleGroupGift()
    repository.showRemoveItem(registryItemDataModel)
  }

  override fun onDismissed() {
    presenter.showRetry()
  }

  /**
   * Nothing is changed until the user confirms in the sheet; dismissing it only sends a cancel
   * tracking key.
   */
  override fun markPurchased(registryItemDataModel: RegistryItem) {
    router?.showHeader(object : ModalSheetActionListener() {
      override fun onPrimaryAction() {
        tracker.showMessage("RG_MANAGE_PRODUCTCARDMARKPURCHASEDCONFIRM")
        presenter.showEmptyState()
        registryItemDataModel.markFulfilled()
        repository.showRemoveItem(registryItemDataModel)
      }

      override fun onDismissed() {
        tracker.showMessage("RG_MANAGE_PRODUCTCARDMARKPURCHASEDCANCEL")
      }
    })
  }

  override fun onSuccess() {}

  /**
   * Orders by productStatus with compareValues, which places null statuses first; each element is
   * cast to RegistryItem.
   */
  private class ItemComparator<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
      return compareValues((o1 as RegistryItem).productStatus, (o2 as RegistryItem).productStatus)
    }
  }

  companion object {
    private const val TAG = "t"
    private const val PACKAGE_NAME = "com.example.zalrelia.items"
    private const val OUR_MOST_POPULAR_GIFTS_EVENT_ID = 160604L
    private const val GREAT_FOR_GROUP_GIFTING_EVENT_ID = 169140L
    private const val ADD_TO_CART_FAILED_EMPTY_MESSAGE = "Add to cart failed with empty message"
  }
}
