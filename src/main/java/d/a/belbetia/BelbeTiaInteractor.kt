/*
 * Loads the service sections offered for a product, turns them into selectable items and later
 * sends the chosen SKUs back through the repository. onStop zips the product request with an
 * optional basket request, and onBelbeTiaLoaded fills selectableItemDataModelMap before handing
 * its values to the presenter. onRefresh reads the same map to split the chosen SKUs into one
 * warranty SKU and a comma-joined list. setPresenter must run before onStop, since presenter is
 * lateinit. Every subscription is added to compositeDisposable, which onStart clears.
 */
package d.a.belbetia

import android.content.res.Resources
import addtocart.ZipCodeRepository
import addtocart.ZipCodeView
import app.cart.model.AddToCartDataModel
import app.tracking.TransactionToken
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import basket.dropdown.model.BasketItem
import app.byo.model.RetainedStateDataModel
import app.byo.model.SelectableItemDataModel
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import belbetia.LargeAppliancesProduct
import app.shop.largeappliances.R
import app.lists.rename.Logger
import com.eldaza.belbetia2.network.BasketResponse
import com.eldaza.models.responses.WFBYOSectionBase
import com.eldaza.models.responses.WFResponse
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import okhttp3.internal.Util

internal class BelbeTiaInteractor(
    private val repository: BelbeTiaRepository,
    addToCartRepository: ZipCodeRepository,
    private val addToCartInteractor: ZipCodeView,
    private val resources: Resources,
    private val retainedStateDataModelLazy: Lazy<RetainedStateDataModel>,
    private val trackingInfo: TransactionToken
) : BelbeTiaInteractorContract {

    /**
     * Set through setPresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BelbeTiaModel

    private val compositeDisposable = CompositeDisposable()

    /**
     * Set by the first onRefresh, so repeated calls send only one update; only
     * onContinueToCartError resets it, so after a success later calls do nothing.
     */
    private var continuedToCart = false

    private var router: BelbeTiaView? = null

    /**
     * Keyed by SKU, or by sectionType plus "_negative" for items whose SKU is null; an item whose
     * SKU is already a key replaces the earlier entry.
     */
    private val selectableItemDataModelMap = mutableMapOf<String, SelectableItemDataModel>()

    /**
     * Runs once at construction, before any presenter or router is set.
     */
    init {
        repository.bindView(this)
        addToCartRepository.loadGeServices(addToCartInteractor)
    }

    override fun setPresenter(presenter: BelbeTiaModel) {
        this.presenter = presenter
    }

    override fun onRefresh() {
        if (!continuedToCart) {
            continuedToCart = true
            val skuList = mutableListOf<String>()
            var selectedWarrantySku = ""
            // Only items that are selected and are not a none option, with a non-blank SKU, are
            // sent.
            selectableItemDataModelMap.entries.forEach { entry ->
                val selectableItemDataModel = entry.value
                if (selectableItemDataModel.selected && selectableItemDataModel.negativeSelection.not()) {
                    selectableItemDataModel.sku?.let { sku ->
                        if (sku.isNotBlank()) {
                            // Non-integrated sections get this prefix in onBelbeTiaLoaded when
                            // their type is blank; each such SKU overwrites selectedWarrantySku,
                            // so only the last one met is sent.
                            if (selectableItemDataModel.sectionType.startsWith(NON_INTEGRATION_SECTION_BASE)) {
                                selectedWarrantySku = sku
                            } else {
                                skuList.add(sku)
                            }
                        }
                    }
                }
            }

            // Example: chosen SKUs A and B plus warranty W send "A,B" and "W"; with nothing chosen
            // both strings are empty.
            repository.updateBasketItem(
                skuList.getSkusString(),
                selectedWarrantySku,
                retainedStateDataModelLazy.get().product.orderProductId
            )
                .subscribe({
                    onContinueToCartSuccess()
                }, {
                    onContinueToCartError(it)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * The router is also attached to addToCartInteractor; onViewDestroyed detaches both.
     */
    override fun setRouter(router: BelbeTiaView) {
        this.router = router
        addToCartInteractor.attachView(router)
    }

    override fun showServiceOptions(title: String, content: List<String>) {
        router?.showServiceOptions(title, content)
    }

    override fun onStart() {
        // Disposing pending requests means a late result is never delivered; the map is kept, so
        // the next onStop can show it again without a request.
        repository.clear()
        compositeDisposable.clear()
    }

    override fun onStop() {
        val product = retainedStateDataModelLazy.get().product
        // A filled map means the data was already loaded, so the items are shown again from it and
        // no request is made.
        if (selectableItemDataModelMap.isNotEmpty()) {
            presenter.showBasketItems(product, Util.immutableMap(selectableItemDataModelMap).values)
            return
        }
        val reopened = retainedStateDataModelLazy.get().reopened
        // The basket is fetched only for a reopened order. Otherwise an empty BasketResponse
        // stands in so that zip still has two sources. A failure in either source goes to
        // onBelbeTiaError.
        Single.zip(
            repository.addItemsToBasket(product.sku, product.selectedOptions.values, product.zipCode),
            if (reopened) repository.getBasket() else Single.just(WFResponse(BasketResponse())),
            BiFunction { productResponse: LargeAppliancesProduct, basketResponse: WFResponse<BasketResponse> ->
                Pair(productResponse, basketResponse.response)
            }
        )
            .subscribe({ responses ->
                onBelbeTiaLoaded(reopened, product, responses)
            }, {
                onBelbeTiaError(it)
            })
            .addTo(compositeDisposable)
    }

    override fun onViewDestroyed() {
        router = null
        addToCartInteractor.onViewDestroyed()
    }

    /**
     * Builds the add-to-cart model from the retained product and passes it to the router with the
     * transaction id.
     */
    override fun showError() {
        val addToCartDataModel = AddToCartDataModel(
            retainedStateDataModelLazy.get()
                .product.toWFProduct()
        )
        router?.showDetails(
            trackingInfo.transactionId,
            addToCartDataModel, resources
        )
    }

    private fun onBelbeTiaLoaded(
        reopened: Boolean,
        product: LargeAppliancesProduct,
        response: Pair<LargeAppliancesProduct, BasketResponse?>
    ) {
        // Without belbeTia nothing is shown and the map stays empty, so the next onStop requests
        // the data again.
        val belbeTia = response.first.belbeTia
        if (belbeTia != null) {
            val basketResponse = response.second
            // Sections are ordered by sectionOrder before their items go into the map.
            belbeTia.integratedSections =
                    belbeTia.integratedSections.sortedWith(SectionComparator())
            // Null when there is no orderProductId; otherwise the basket items whose
            // serviceParentOpId matches it, or null if any step of the basket path is null.
            val orderId = retainedStateDataModelLazy.get().product.orderProductId?.let { orderProductId ->
                basketResponse?.data?.purchase?.customer?.basketDropdown?.basketItems?.filter {
                    it.serviceParentOpId == orderProductId.toLong()
                }
            }
            belbeTia.integratedSections.forEach { section ->
                section.buildSelectableItems(orderId).forEach {
                    if (it.sku != null) {
                        selectableItemDataModelMap[it.sku] = it
                    } else {
                        selectableItemDataModelMap["${it.sectionType}_negative"] = it
                    }
                }
            }
            // Example: a blank-typed section at index 2 becomes ni_section_2, which onRefresh
            // treats as a warranty section.
            belbeTia.nonIntegratedSections.forEachIndexed { i, section ->
                if (section.sectionType.isNullOrBlank()) {
                    section.sectionType = NON_INTEGRATION_SECTION_BASE + i
                }
                section.buildSelectableItems(orderId).forEach {
                    if (it.sku != null) {
                        selectableItemDataModelMap[it.sku] = it
                    } else {
                        selectableItemDataModelMap["${it.sectionType}_negative"] = it
                    }
                }
            }

            // New order: required SKUs are added to the basket at once, and a failure is only
            // logged.
            if (reopened.not()) {
                val skusToBeAdded = mutableListOf<String>()
                selectableItemDataModelMap.forEach { _, model ->
                    if (model.required && model.sku != null && model.sku.isNotBlank()) {
                        skusToBeAdded.add(model.sku)
                    }
                }
                if (skusToBeAdded.isNotEmpty()) {
                    repository.updateBasketItem(
                        skusToBeAdded.getSkusString(),
                        "",
                        retainedStateDataModelLazy.get().product.orderProductId
                    )
                        .subscribe({
                        }, {
                            logSendServicesError(it)
                        })
                        .addTo(compositeDisposable)
                }
            } else {
                // Select unselected items whose dependent SKUs are already selected
                val itemsWithPrices = selectableItemDataModelMap.filter {
                    it.value.negativeSelection.not() && it.value.selected.not()
                }
                itemsWithPrices.forEach {
                    val model = it.value
                    var previousPricedItem: SelectableItemDataModel? = null
                    for (dependentSku in model.dependentSKUs) {
                        val dependentItem = selectableItemDataModelMap[dependentSku]
                        if (dependentItem == null || dependentItem.selected.not()) {
                            continue
                        }
                        model.selected = true
                        model.clickableInitial = false
                        dependentItem.clickableInitial = false
                        dependentItem.enabledInitial = false
                        previousPricedItem = dependentItem
                    }
                    // When a dependency matched, the section's none option is deselected but stays
                    // enabled.
                    if (previousPricedItem != null) {
                        val sections = model.sectionNegativeDataModel
                        if (sections != null) {
                            sections.selected = false
                            sections.enabledInitial = true
                        }
                    }
                }
            }
            // Shown only when belbeTia was present.
            presenter.showBasketItems(product, Util.immutableMap(selectableItemDataModelMap).values)
        }
    }

    /**
     * Returns an empty list when the section lacks a type or a title; otherwise one model per item
     * that has both name and SKU, with the none option appended last.
     */
    fun WFBYOSectionBase.buildSelectableItems(orderId: List<BasketItem>?): List<SelectableItemDataModel> {
        val selectableItems = mutableListOf<SelectableItemDataModel>()
        val sectionType = this.sectionType
        val sectionTitle = this.title
        if (sectionType == null || sectionTitle == null) {
            return selectableItems
        }
        // A none option exists only when noneOptionSelected is non-blank, and the same instance is
        // shared as sectionNegativeDataModel by every item in the section.
        val noneSelected = this.noneOptionSelected.takeIf { it.isNullOrBlank().not() }
        val noneOption = noneSelected?.let {
            SelectableItemDataModel(
                negativeSelection = true,
                name = it,
                exclusive = this.isExclusive,
                sectionType = sectionType,
                selectedInitial = true
            )
        }
        // priceItemSelected holds isPriceable of the item just processed; priceViewSelected
        // becomes true once any item is selected.
        var priceItemSelected = false
        var priceViewSelected = false
        this.selectableItems
            .forEach { item ->
                val sectionText = item.name
                val skuText = item.sku
                if (sectionText != null && skuText != null) {
                    val isPriceable: Boolean
                    val isServiceSelected: Boolean
                    // Required items are always selected and never priceable. Optional items are
                    // selected when their SKU is among the basket items; otherwise, with no basket
                    // items, they are selected only when their SKU matches the retained
                    // selectedWarrantySku.
                    if (item.isRequired.not()) {
                        if (orderId != null) {
                            val basketItem = orderId.find { it.displaySku == skuText }
                            isPriceable = basketItem != null && priceItemSelected.not() && basketItem.isWarrantyService
                            isServiceSelected = basketItem != null
                        } else {
                            isPriceable = priceItemSelected.not() &&
                                    skuText == retainedStateDataModelLazy.get().selectedWarrantySku
                            isServiceSelected = isPriceable
                        }
                    } else {
                        isPriceable = false
                        isServiceSelected = true
                    }
                    priceItemSelected = isPriceable
                    priceViewSelected = priceViewSelected || isServiceSelected
                    // price falls back to componentPrice when price is exactly 0.0;
                    // clickableInitial is false for required items.
                    selectableItems.add(
                        SelectableItemDataModel(
                            selectedInitial = isServiceSelected,
                            dependentSKUs = item.dependentSKUs,
                            name = sectionText,
                            exclusive = isExclusive,
                            description = item.serviceDescription,
                            price = if (item.price == 0.0) item.componentPrice else item.price,
                            priceAlternative = item.priceAlternative,
                            required = item.isRequired,
                            sectionNegativeDataModel = noneOption,
                            sku = skuText,
                            sectionType = sectionType,
                            clickableInitial = item.isRequired.not()
                        )
                    )
                }
            }
        if (noneOption != null) {
            // The none option is selected only when no item in the section is selected, e.g. a
            // section holding one required item leaves it unselected.
            noneOption.selected = priceViewSelected.not()
            noneOption.enabledInitial = true
            selectableItems.add(noneOption)
        }
        return selectableItems
    }

    /**
     * Joins with the separator, e.g. ["A","B"] gives "A,B" and an empty list gives "".
     */
    fun List<String>.getSkusString(): String {
        val stringBuilder = StringBuilder("")
        forEach {
            stringBuilder.append(it).append(SKU_SEPARATOR)
        }
        // Drops the separator that the loop adds after the last SKU.
        if (stringBuilder.endsWith(SKU_SEPARATOR)) {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        return stringBuilder.toString()
    }

    private fun onContinueToCartSuccess() {
        router?.hideLoading()
    }

    /**
     * Load failure: logged and shown with true as the third argument; continuedToCart is not
     * touched.
     */
    private fun onBelbeTiaError(throwable: Throwable) {
        val networkError = ErrorCategorizer.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "BelbeTiaQuery failed",
            throwable
        )
        Logger.warning(TAG, "BelbeTiaQuery failed", networkError)
        router?.showMessage(
            resources.getString(R.string.byo_error),
            resources.getString(R.string.byo_unexpected_error_occurred), true
        )
    }

    private fun onContinueToCartError(throwable: Throwable) {
        val networkError = ErrorCategorizer.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "sendLargeApplianceServicesRequest failed",
            throwable
        )
        Logger.warning(TAG, "sendLargeApplianceServicesRequest failed", networkError)
        // Reset so that the next onRefresh can send the update again.
        continuedToCart = false
        router?.showMessage(
            resources.getString(R.string.byo_error),
            resources.getString(R.string.byo_unexpected_error_occurred), false
        )
    }

    companion object {

        private val TAG = BelbeTiaInteractor::class.java.simpleName

        private val PACKAGE_NAME = BelbeTiaInteractor::class.java.`package`?.name

        private const val SKU_SEPARATOR = ','
        private const val NEGATIVE_KEY = "negative"
        const val NON_INTEGRATION_SECTION_BASE = "ni_section_"

        /**
         * Used only for the automatic adding of required SKUs; the error is logged and no message
         * is shown.
         */
        private fun logSendServicesError(throwable: Throwable) {
            val networkError = ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "sendLargeApplianceServicesRequest failed",
                throwable
            )
            Logger.warning(TAG, "sendLargeApplianceServicesRequest failed", networkError)
        }
    }
}
