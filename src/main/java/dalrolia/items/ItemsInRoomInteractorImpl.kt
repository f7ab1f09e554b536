/*
 * Drives the Items in Room add-to-cart flow and stands in for the zip code add-to-cart view.
 * addToCart logs two tap events and asks the repository to fetch the product. On success the
 * repository calls onProductClicked, which hands the product to the add-to-cart delegate; on
 * failure it calls onItemQuantityChanged, which shows a retry snackbar. setPresenter must run
 * before any snackbar call, and setRouter attaches the router to the delegate and registers this
 * object as its listener. The remaining ZipCodeView members forward to the delegate.
 */
package dalrolia.items

import android.content.res.Resources
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeDialogView as DeepLinkInput
import addtocart.ZipCodeRepository
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.databinding2.StringResources
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.mvp.BackNavTracker
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFUpdateZipCodeResponse

class ItemsInRoomInteractorImpl(
    private val tracker: ItemsInRoomTracker,
    private val repository: ItemsInRoomRepositoryContract,
    private val addToCartInteractor: ZipCodeView,
    private val resources: Resources,
) : ItemsInRoomView, ZipCodeView.ZipCodeViewListener, ZipCodeView {
    /**
     * Set by setPresenter, which ItemsInRoomPresenterImpl calls from its init; any use before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: ItemsInRoomPresenter
    private var router: ItemsInRoomRouter? = null

    init {
        // Binding here lets the repository's load callbacks reach this object before any load can
        // start.
        this.repository.bindView(this)
    }

    override fun goBack() {
        router?.openItemsInRoom()
    }

    /**
     * Two tap events are sent, one per event name, before the load starts. The tracker must be an
     * ItemsInRoomTrackerImpl and the repository an ItemsInRoomRepository, or the casts throw
     * ClassCastException.
     */
    override fun addToCart(product: WFProduct, quantity: Int, transactionId: String) {
        (tracker as ItemsInRoomTrackerImpl).trackAddToCartEvent("CATDW_VIR_ATC", product.sku, product.threeDInfo.model?.optionIds)
        (tracker as ItemsInRoomTrackerImpl).trackAddToCartEvent("RP3D_VIR_ATC", product.sku, product.threeDInfo.model?.optionIds)
        (repository as ItemsInRoomRepository).loadProduct(product.sku, quantity)
    }

    override fun setPresenter(presenter: ItemsInRoomPresenter) {
        this.presenter = presenter
    }

    /**
     * The delegate gets the router as its dialog view and this object as its listener, so zip code
     * and drawer steps route back here.
     */
    override fun setRouter(router: ItemsInRoomRouter?) {
        this.router = router as ItemsInRoomRouter?
        addToCartInteractor.attachView(this.router)
        addToCartInteractor.setListener(this)
    }

    override fun hideLoading() {
        router?.openItemsInRoom()
    }

    /**
     * Reached after a successful repository load, with the session quantity already set on the
     * product; the tracking data reuses the back-nav tracker's transaction id.
     */
    override fun onProductClicked(product: WFProduct) {
        addToCartInteractor.addToCart(
            AddToCartDataModel(product),
            AddToCartTrackingData((tracker as BackNavTracker).trackingInfo.transactionId, "RP3D_ATC_SUCCESS"),
            this
        )
    }

    /**
     * Unregistering the listener and clearing pending loads keeps late results from calling back
     * after teardown.
     */
    override fun destroy() {
        addToCartInteractor.setListener(null)
        (repository as ItemsInRoomRepository).clear()
    }

    /**
     * With router null, goBack and hideLoading do nothing.
     */
    override fun onViewDestroyed() {
        router = null
        addToCartInteractor.onViewDestroyed()
    }

    /**
     * Reached when the repository load fails. The snackbar's action dismisses it and retries the
     * load with the same sku and quantity, and this can repeat on each failure.
     */
    override fun onItemQuantityChanged(sku: String, quantity: Int) {
        presenter.showErrorSnackbar(
            resources.getString(StringResources.room_planner_load_item_error),
            resources.getString(StringResources.room_planner_try_again_cta)
        ) {
            presenter.dismissErrorSnackbar()
            (repository as ItemsInRoomRepository).loadProduct(sku, quantity)
        }
    }

    /**
     * Success events go out only for a non-null model, but the delegate is dismissed either way.
     */
    override fun onAddToCartClicked(model: AddToCartDataModel?) {
        if (model != null) {
            (tracker as ItemsInRoomTrackerImpl).trackAddToCartSuccessEvent(
                "CATDW_VIR_ATC_SUCCESS",
                model.sku,
                model.product.selectedOptionIds,
                model.orderProductId)
            (tracker as ItemsInRoomTrackerImpl).trackAddToCartSuccessEvent(
                "RP3D_ATC_SUCCESS",
                model.sku,
                model.product.selectedOptionIds,
                model.orderProductId)
        }

        addToCartInteractor.dismiss()
    }

    override fun validateZipCode(addToCartData: AddToCartDataModel?, tracking: AddToCartTrackingData?) {
        addToCartInteractor.addToCart(addToCartData, tracking, this)
    }

    /**
     * The OK action only dismisses the snackbar; no retry happens here.
     */
    override fun displayError(errorMessage: String?) {
        logVerbose(LogFrameworkStarter, TAG, "ATC FAILED: $errorMessage")
        presenter.showErrorSnackbar(
            resources.getString(StringResources.room_planner_atc_error),
            resources.getString(StringResources.room_planner_okay_cta)
        ) {
            presenter.dismissErrorSnackbar()
        }
    }

    override fun onZipCodeUpdated(
        response: String?,
        wfUpdateZipCodeResponse: WFUpdateZipCodeResponse?
    ) {
        addToCartInteractor.onZipCodeUpdated(response, wfUpdateZipCodeResponse)
    }

    /**
     * From here on, each ZipCodeView member passes its arguments straight to the delegate.
     */
    override fun setListener(listener: ZipCodeView.ZipCodeViewListener?) {
        addToCartInteractor.setListener(listener)
    }

    override fun attachView(routerInput: DeepLinkInput?) {
        addToCartInteractor.attachView(routerInput)
    }

    override fun dismiss() {
        addToCartInteractor.dismiss()
    }

    override fun setDialogCallback(callback: ZipCodeView.ConfirmationCallback?) {
        addToCartInteractor.setDialogCallback(callback)
    }

    override fun addToCart(
        addToCartData: AddToCartDataModel?,
        tracking: AddToCartTrackingData?,
        zipCodeRepositoryCallback: ZipCodeRepository.ZipCodeRepositoryCallback?
    ) {
        addToCartInteractor.addToCart(addToCartData, tracking, zipCodeRepositoryCallback)
    }

    override fun checkGeServices(
        addToCartData: AddToCartDataModel?,
        leadDays: String?,
        serviceIds: MutableList<Long>?,
        productQuantity: String?,
        callback: ZipCodeRepository.ZipCodeRepositoryCallback?
    ) {
        addToCartInteractor.checkGeServices(addToCartData, leadDays, serviceIds, productQuantity, callback)
    }

    override fun onLoginRequired(
        addToCartData: AddToCartDataModel?,
        productQuantity: String?,
        insertOrdersInCartService: Boolean,
        appId: String?,
        zipCodeRepositoryCallback: ZipCodeRepository.ZipCodeRepositoryCallback?
    ) {
        addToCartInteractor.onLoginRequired(addToCartData, productQuantity, insertOrdersInCartService, appId, zipCodeRepositoryCallback)
    }

    override fun onDismissed() {}

    /** The add-to-cart presenter calls no onSuccess, and no file calls onDalroLiaClicked: neither has work here. */
    override fun onSuccess() {}

    override fun onDalroLiaClicked() {}

    override fun onCancelled() {}

    companion object {
        private const val TAG = "ItemsInRoomInteractor"
    }
}
