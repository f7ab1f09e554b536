/*
 * Drives sample swatch selection and a one-at-a-time add-to-basket batch for the chosen swatches.
 * Swatch sections come from the SwatchContainer through showSamples, which caches them, and user
 * toggles build swatchesInCart while the header shows its count and total price. onAddToCartStart
 * turns each selected swatch into a queued AddToCartDataModel and then asks the basket repository
 * about logged-out carts. The onAddToCartClicked and displayError callbacks each count one
 * finished request and send the next queued model, and checkAtcCompletion ends the batch once that
 * count equals the selection size. setPresenter must run before any method that touches presenter,
 * since it is lateinit.
 */
package app.product.graphql

import addtocart.AddToCartTrackingData
import addtocart.ZipCodeRepository
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.login.email.EmailChangeListener
import app.swatch.model.SwatchSkuDataModel
import com.eldaza.models.responses.SamplesMetadata
import com.eldaza.models.responses.WFGEProductServicesResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import java.util.LinkedList
import java.util.Queue

class SwatchAddToCartInteractor(
    private val repository: SwatchContainer,
    internal val loginStateProvider: LoginStateProvider,
    private val atcRepository: ZipCodeRepository,
    private val tracker: SwatchListView,
    private val basketHelper: BasketRepository
) : SwatchInteractor {
    /**
     * Selected swatches in tap order; its size is the number of finished requests that
     * checkAtcCompletion waits for.
     */
    private val swatchesInCart = arrayListOf<SwatchSkuDataModel>()
    /**
     * Cached copy of the last sections shown; when empty, loadSwatches fetches from the repository
     * instead of replaying it.
     */
    private val materialMap = LinkedHashMap<String?, Map<String, SwatchSkuDataModel>>()
    /**
     * FIFO of pending requests; processNextAtc removes one per call, so requests go out one at a
     * time.
     */
    internal val atcDataModels: Queue<AddToCartDataModel> = LinkedList()
    private lateinit var presenter: SwatchView
    internal var router: SwatchPresenterView? = null
    /**
     * Counts successes and failures together, so completedRequests minus failedRequests is the
     * success count; with 3 swatches and 1 failure it ends at 3 and 1, giving 2.
     */
    internal var completedRequests = 0
    internal var failedRequests = 0
    private var samplesMetadata: SamplesMetadata? = null

    internal var isAddingToCart = false
    /**
     * Becomes false once a batch ends with at least one success; after that setRouter replays the
     * count and onDetach skips showSamplesMetadata.
     */
    private var atcDialogNotShown = true

    /**
     * Binding here lets repository results reach showSamples from construction onward.
     */
    init {
        repository.bindView(this)
    }

    /**
     * A failed request still counts as completed, and the next swatch is sent, so the batch can
     * reach its end even when requests fail.
     */
    override fun displayError(message: String?) {
        message?.let { presenter.showToast(it) }
        completedRequests++
        failedRequests++
        processNextAtc()
        checkAtcCompletion()
    }

    override fun onAddToCartStart() {
        tracker.showSwatchList(swatchesInCart)
        completedRequests = 0
        failedRequests = 0
        atcDataModels.clear()
        // Counters and queue were reset above, so each swatch yields exactly one queued model for
        // this batch.
        for (swatch in swatchesInCart) {
            AddToCartDataModel(swatch.toWFProduct())
                .apply {
                    setFromSwatches(true)
                    // After a login, the logged-out cart check is run again with a fresh callback.
                    setAfterLoginListener(object : EmailChangeListener {
                        override fun onEmailChanged(newEmail: String) {
                            refreshBasket()
                        }
                    })
                    atcDataModels.add(this)
                }
        }
        // No request is sent in this method; the queue waits for SwatchLoginCallback, which
        // receives this interactor.
        basketHelper.checkLoggedOutCartEnabled(SwatchLoginCallback(this))
    }

    override fun setPresenter(presenter: SwatchView) {
        this.presenter = presenter
    }

    override fun showSamples(materialMap: Map<String?, Map<String, SwatchSkuDataModel>>, samplesMetadata: SamplesMetadata?) {
        presenter.updateSamplesSelectedHeader(swatchesInCart.size, swatchesInCart.sumByDouble { it.price })
        presenter.showSwatchMaterials(materialMap)
        // Replacing the cache wholesale drops sections missing from the newer response.
        this.materialMap.clear()
        this.materialMap.putAll(materialMap)
        this.samplesMetadata = samplesMetadata
    }

    override fun setRouter(router: SwatchPresenterView?) {
        this.router = router
        // A router set after a successful batch still receives the success count.
        if (!atcDialogNotShown && router != null) router.setSampleCount(completedRequests - failedRequests)
    }

    override fun updateSwatchSelection(swatchDataModel: SwatchSkuDataModel, fromSwatchTap: Boolean) {
        // Selection is frozen while adding, which keeps swatchesInCart.size stable as the
        // completion target.
        if (isAddingToCart) return
        // The branch below reads the state after the toggle, so a tap on a selected swatch removes
        // it.
        swatchDataModel.toggleSelected()
        if (swatchDataModel.selected) {
            presenter.addSwatchToCartBrick(swatchDataModel)
            swatchesInCart.add(swatchDataModel)
            tracker.onSwatchClicked(swatchDataModel)
        } else {
            presenter.removeSwatchFromCartBrick(swatchDataModel)
            swatchesInCart.remove(swatchDataModel)
            if (fromSwatchTap) tracker.onSwatchAdded(swatchDataModel)
            else tracker.onSwatchSelected(swatchDataModel)
        }
        presenter.updateSamplesSelectedHeader(swatchesInCart.size, swatchesInCart.sumByDouble { it.price })
    }

    override fun loadSwatches() {
        // An empty cache means a network load whose result comes back through showSamples;
        // otherwise cached sections and the current selection are replayed to the view.
        if (materialMap.isEmpty()) {
            repository.loadSwatchData()
        } else {
            presenter.showSwatchMaterials(materialMap)
            presenter.updateSamplesSelectedHeader(swatchesInCart.size, swatchesInCart.sumByDouble { it.price })
            for (swatch in swatchesInCart) {
                presenter.addSwatchToCartBrick(swatch)
            }
        }
    }

    override fun onDetach() {
        if (atcDialogNotShown) tracker.showSamplesMetadata(samplesMetadata)
    }

    override fun onViewDestroyed() {
        // Dropping the router and disposing the pending load keeps results from reaching a
        // destroyed view.
        router = null
        repository.clear()
    }

    fun processNextAtc() {
        // The interactor itself is the callback, so each response triggers the next call; an empty
        // queue does nothing.
        if (atcDataModels.isNotEmpty()) atcRepository.addToBasket(atcDataModels.poll(), AddToCartTrackingData(tracker.trackingInfo.transactionId, "PDPAddToBasket"), this)
    }

    override fun onAddToCartClicked(dataModel: AddToCartDataModel?) {
        completedRequests++
        processNextAtc()
        checkAtcCompletion()
    }

    fun checkAtcCompletion() {
        // Example: 3 selected with results success, failure, success gives 3 completed and 1
        // failed, so the router gets 2; if all 3 fail, the button is enabled again instead.
        if (completedRequests == swatchesInCart.size) {
            presenter.setATCLoadingEndState()
            if (completedRequests - failedRequests > 0) {
                router?.setSampleCount(completedRequests - failedRequests)
                atcDialogNotShown = false
            } else {
                isAddingToCart = false
                presenter.enableATCButton()
            }
        }
    }

    override fun showAddToCartLayout() {
        presenter.updateSamplesSelectedHeader(swatchesInCart.size, swatchesInCart.sumByDouble { it.price })
    }

    override fun addSwatchToCart(swatchDataModel: SwatchSkuDataModel) {
        router?.setSwatchListener(swatchDataModel.toProductDetails())
        tracker.onSwatchRemoved(swatchDataModel)
    }

    /**
     * These repository callbacks have empty bodies and play no part in the swatch batch.
     */
    override fun onGeServicesLoaded(dataModel: AddToCartDataModel?, response: WFGEProductServicesResponse?) {}

    override fun onSkusLoaded(list: ArrayList<String>?) {}

    override fun onWarrantyLoaded(dataModel: AddToCartDataModel?, message: String?) {}

    override fun onLoginRequired(
        dataModel: AddToCartDataModel?,
        message: String?,
        flag: Boolean,
        details: String?,
        option: ZipCodeRepository.ZipCodeRepositoryCallback?
    ) {}

    override fun onZipCodeUpdated(zipCode: String?, response: WFUpdateZipCodeResponse?) {}

    override fun onAddedToCart(dataModel: AddToCartDataModel?) {}

    override fun onOptInChanged(flag: Boolean, dataModel: AddToCartDataModel?) {}

    /**
     * Uses a new SwatchLoginCallback each time, so a refresh runs the same check as
     * onAddToCartStart.
     */
    private fun refreshBasket() {
        basketHelper.checkLoggedOutCartEnabled(SwatchLoginCallback(this))
    }
}
