/*
 * Coordinates a hot-deals screen that combines one product with a paged grid of related products.
 * The product's options, delivery, zip code and add to cart sit at the top, and the grid pages
 * below it. Requests go out through the repository, which is cast to HotDealsPresenter, and its
 * results come back through the override callbacks. Those callbacks update hotDealsDataModel and
 * call the grid view (presenter) and the router. showGraphQLProducts must run before any callback
 * that reads wfProduct or addToCartDataModel, because it sets both lateinit fields. It also starts
 * the first grid, delivery and customers-also-viewed loads. setPresenter must be called before any
 * callback that touches the grid view.
 */
package app.hotdeals

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.databinding26.padding.BrickPaddingFactory
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BaseProductDataModel
import app.catalog.models.PromotionEventModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.WFProductDataModel
import app.browse.model.SelvenorRequest
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.productcard.ProductCardFactory
import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import d.a.buildinfo.BuildConfigProvider
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import device.identity.DeviceIdentity
import app.modal.zipcode.data.ZipCodeDialogData as ConfirmationDialogDataModel
import app.modal.zipcode.presenter.ZipCodeModalPresenter as ConfirmationDialogViewModel
import app.favorites.BrareFenAdd
import app.favorites.BrareFenRemove
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.wellarex.inventory.CavItem
import app.wellarex.inventory.WellarexProductModel
import app.wellarex.inventory.ProductInfo
import app.lists.rename.Logger
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.optionchange.OptionSelected
import app.optionchange.OptionStreams
import app.pdp.camera.PdpProductHolder
import app.pdp.camera.ZipCodeUpdateSource
import app.pdp.camera.ZipCodeUpdates
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.price.PriceFormatter
import app.productoptions.ProductOptionSelectionListener
import app.swatches.callbacks.SwatchSelectionListener
import app.text.HtmlTextFormatter
import app.tracking.TrackingAction
import addtocart.AddToCartTrackingData
import addtocart.ZipCodeView
import com.eldaza.browse.filter.FilterParentFragment
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import app.ui.productcard.imagezone.ImageZoneBuilder
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.Image
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 * Drives the hot-deals page: the product with its options, delivery and add to cart, plus the
 * paged "selvenor" grid below it. The three subscriptions made in init live in
 * compositeDisposable until onRetry disposes it.
 */
class HotDealsSelvenorController(private val repository: HotDealsContract, private val featureTogglesHelper: FeatureTogglesHelper, private val localeManager: LocaleManager, private val resources: Resources, private val priceFormatter: PriceFormatter, private val addToCartInteractor: ZipCodeView, private val customerProvider: CustomerStore, private val filterModel: RefineFilterManager, xrHelper: ArFeatureChecker, private val tracker: HotDealsTrackingContract, private val stringUtil: HtmlTextFormatter, private val addToListOneClickSaveInteractor: SwatchSelectionListener, private val buildConfigProvider: BuildConfigProvider, brareFenChangeProvider: BrareFenSource, optionChangeProvider: OptionStreams, private val pdpZipCodeUpdateListener: ZipCodeUpdateSource, private val loginStateProvider: LoginStateProvider, private val performanceManager: PerformanceManager, brickPaddingFactory: BrickPaddingFactory, private val hotDealsDataModel: WellarexProductModel, private val deviceInfoUtil: DeviceIdentity, private val optionHelper: HotDealsConfig) : HotDealsPageView, BrowseView3 {
	/**
	 * Set to true when the zip code confirmation is shown. It is cleared after a zip code result
	 * or a cancel. While it is true, setRouter shows the dialog again on the newly attached
	 * router.
	 */
	private var displayChangeZipCode: Boolean = false

	/**
	 * Cleared in onViewDestroyed, and every use goes through ?. or let. Calls made while no router
	 * is attached therefore do nothing.
	 */
	private var router: HotDealsRouterContract? = null

	/**
	 * Set only by setPresenter. Any callback that reaches it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var presenter: HotDealsGridView

	/**
	 * Created in notifyDataChanged when the grid is empty. Paging, sorting and filtering then
	 * change this same object in place, so the page, sort and filter carry over between requests.
	 */
	private lateinit var selvenorRequest: SelvenorRequest

	private var lastSelvenorResponse: WFSelvenor? = null

	/**
	 * Total count from the latest grid response. It is passed to the filter model and returned by
	 * getSelectedIndex.
	 */
	private var totalProductCount: Int = 0

	/**
	 * Replaced on every showGraphQLProducts call. Zip code, option, delivery and add-to-cart
	 * handlers all read it.
	 */
	private lateinit var wfProduct: WFProduct

	private lateinit var addToCartDataModel: AddToCartDataModel

	/**
	 * Keeps the card view model for each SKU so that favourite changes can update the heart on the
	 * card already shown. If a later card has the same SKU, it replaces the earlier entry.
	 */
	private var skuToViewModelMap: MutableMap<String, ProductCardVerticalComponent.ViewModel> = LinkedHashMap()

	/**
	 * Replaced by every option event that belongs to this product. boundProduct hands it to the
	 * option sheet.
	 */
	private var productOptionMap: HashMap<String, List<WFProductInventory>> = HashMap()

	/**
	 * Starts at 1. It is the quantity used for the product load, the zip code delivery reload and
	 * the customers-also-viewed load.
	 */
	private var quantitySelected = WELLAREX_QUANTITY_ONE

	/**
	 * Rebuilt from currentSelectedOptions whenever that list changes. IDs are narrowed from Long
	 * to Int.
	 */
	private var currentSelectedOptionsIDs: MutableList<Int> = arrayListOf()

	/**
	 * The option sheet handler keeps at most one entry per category in this list, because it
	 * removes the option with the same category before adding the new one.
	 */
	private var currentSelectedOptions: MutableList<WFProductOption> = arrayListOf()

	/**
	 * Holds one model per optionCategoryId. On later product loads, a category that already has a
	 * model keeps its first model.
	 */
	private var productOptionDataModels: MutableList<ProductOptionDataModel> = arrayListOf()

	/**
	 * Parsed from the option string in reset. When it is not empty, these IDs take the place of
	 * the product's default options in showGraphQLProducts.
	 */
	private var initialOptions: List<Long> = arrayListOf()

	private val compositeDisposable: CompositeDisposable = CompositeDisposable()

	/**
	 * Parallel to selvenorProductViewModels, in the same order. Both grow with each page and are
	 * cleared together when sorting or filtering starts over.
	 */
	private val selvenorProductDataModels = arrayListOf<BaseProductDataModel>()

	private val selvenorProductViewModels = arrayListOf<ProductCardVerticalComponent.ViewModel>()

	/**
	 * Stays true until the first grid response builds the header. The disposable getter sets it
	 * back to true, so the next response builds a new header.
	 */
	private var firstLoad = true

	private lateinit var selvenorHeaderDataModel : BrowseHeaderDataModel

	/**
	 * Set by onOptionSelected and cleared by refreshData. canLoadMore returns it.
	 */
	private var productOptionSelected: Boolean = false

	/**
	 * Replaced in full with each grid response. The sort sheet reads it, and
	 * getSelectedSortOptionId looks up the selected entry in it.
	 */
	private val sortOptions: MutableList<SortOption> = arrayListOf()

	/**
	 * Set by a sort or filter reset and cleared when the next page is requested.
	 * hasSelvenorProducts returns it.
	 */
	private var sortOrFilterApplied: Boolean = false

	/**
	 * Built once in init, together with the price patterns. Every product card in the grid is
	 * created with it.
	 */
	private val browseConfig : BrowseConfig

	/**
	 * For a valid zip code, the new code is saved in four places: the cart product, the customer
	 * (only when logged in), wfProduct, and the zip code update stream. Delivery is then reloaded
	 * with ZIPCODE_UPDATE, so showInventoryDelivery refreshes the add-to-cart area. For an invalid
	 * code, only the error message is shown, and a null message becomes an empty string.
	 */
	override fun onZipCodeUpdated(zipCode: String, response: WFUpdateZipCodeResponse) {
		if (response.isZipcodeValid) {
			addToCartDataModel.product.setZipCode(zipCode)
			if (loginStateProvider.isLoggedIn()) {
				// A null city name becomes an empty string for the customer store. wfProduct on
				// the next lines receives the value unchanged.
				customerProvider.updateZipAndCity(zipCode, response.cityName ?: "")
			}

			wfProduct.setZipCode(zipCode)
			wfProduct.setZipCodeCity(response.cityName)
			(pdpZipCodeUpdateListener as ZipCodeUpdates).emitZipCodeUpdate(true)
			val quantity = quantitySelected
			(repository as HotDealsPresenter).loadWellarexDelivery(wfProduct, quantity, ZIPCODE_UPDATE)

		} else {
			hotDealsDataModel.showProductError(response.errorMessage ?: "")
		}

		// Cleared on both branches, so a later setRouter does not show the confirmation again.
		displayChangeZipCode = false
	}

	override fun showTitle(sku: String?) {
		// A null SKU opens nothing.
		sku?.let { router?.openProductDetail(it) }
	}

	override fun displayError(message: String) {
		// The add-to-cart snackbar is hidden first, so it does not stay on screen next to the
		// error toast.
		presenter.hideAddToCartSnackbar()
		presenter.showToast(message)
	}

	fun showHeader(headerDataModel: BrowseHeaderDataModel) {
		presenter.showBrowseHeader(headerDataModel)
	}

	/**
	 * Marks matching data models as favourited, so cards rebuilt from them keep the state. It also
	 * flips the heart on the card already on screen. If no card has that SKU, or its image zone
	 * has no favourites view model, only the data models change.
	 */
	private fun onBrareFenItemAdded(brareFenAdd: BrareFenAdd) {
		selvenorProductDataModels.forEach { it.setFavoriteIfSkuMatches(brareFenAdd.sku, true) }

		val productCardComponent = skuToViewModelMap[brareFenAdd.sku]
		val component = productCardComponent?.imageZone
		if (component is ImageZoneBuilder.FavoritesViewModel) {
			component.favoriteButtonViewModel?.isFavorited = true
		}
	}

	private fun onBrareFenRemoveError(e: Throwable) {
		Logger.info(TAG, "error observing idea board removes", e)
	}

	override fun hasSelvenorProducts(): Boolean {
		return sortOrFilterApplied
	}

	private fun onBrareFenAddError(e: Throwable) {
		Logger.info(TAG, "error observing idea board adds", e)
	}

	/**
	 * Same as the add handler, except that the favourite state comes from the event rather than
	 * being fixed to true.
	 */
	private fun onBrareFenItemRemoved(brareFenRemove: BrareFenRemove) {
		selvenorProductDataModels.forEach { it.setFavoriteIfSkuMatches(brareFenRemove.sku, brareFenRemove.isFavorite) }

		val productCardComponent = skuToViewModelMap[brareFenRemove.sku]
		val component = productCardComponent?.imageZone
		if (component is ImageZoneBuilder.FavoritesViewModel) {
			component.favoriteButtonViewModel?.isFavorited = brareFenRemove.isFavorite
		}
	}

	/**
	 * The option stream may carry events for other products. Events whose SKU is not part of
	 * wfProduct are dropped before any state changes.
	 */
	private fun onOptionSelected(optionSelected: OptionSelected) {
		if (!wfProduct.containsSku(optionSelected.sku)) {

			return
		}

		productOptionMap = optionSelected.productOptionMap

		hotDealsDataModel.selectOption(optionSelected)

		// Delivery is always reloaded for a quantity of 1 here, not quantitySelected. OPTION makes
		// showInventoryDelivery refresh the add-to-cart area.
		val quantity = 1
		val queryType = OPTION

		(repository as HotDealsPresenter).loadWellarexDelivery(wfProduct, quantity, queryType)

		productOptionSelected = true
	}

	/**
	 * Inventory is applied first on every path. OPTION, INITIAL and ZIPCODE_UPDATE refresh the
	 * add-to-cart or details area. Any other value only copies the inventory map into the cart
	 * model. After that, INCREASE resets the quantity range, DECREASE refreshes the quantity, and
	 * any other string stops there.
	 */
	override fun showInventoryDelivery(product: WFProduct, inventoryAndShippingData: WFProductInventoryDelivery, changeQuantity: String) {
		hotDealsDataModel.applyInventory(product, inventoryAndShippingData, buildConfigProvider)

		if (changeQuantity == OPTION || changeQuantity == INITIAL || changeQuantity == ZIPCODE_UPDATE) {
			showAddToCartOrDetails()
		} else {
			addToCartDataModel.setProductInventoryMap(hotDealsDataModel.getInventoryMap())

			if (changeQuantity == INCREASE) {
				hotDealsDataModel.resetQuantityRange()
			} else if (changeQuantity == DECREASE) {
				hotDealsDataModel.refreshQuantity()
			}

		}
	}

	override fun setPresenter(viperPresenter: HotDealsGridView) {
		presenter = viperPresenter
	}

	override fun setSelectedImage(quantity: Int) {
		hotDealsDataModel.setImagePosition(quantity)
	}

	/**
	 * A null router is not accepted: the cast throws. Attaching also gives the router to the
	 * add-to-cart interactor, and it shows the zip code confirmation again if one is pending.
	 */
	override fun setRouter(viperRouter: HotDealsRouterContract?) {
		val hotDealsRouter = viperRouter as HotDealsRouterContract
		router = hotDealsRouter

		addToCartInteractor.attachView(hotDealsRouter)

		if (displayChangeZipCode) {
			hideLoadingState()
		}
	}

	override fun hideLoading() {
		presenter.refreshGrid()
	}

	/**
	 * Loads the next page. Clearing sortOrFilterApplied makes hasSelvenorProducts return false
	 * until the next sort or filter reset.
	 */
	override fun showLoadingState() {
		sortOrFilterApplied = false

		// Only the page number changes, for example from 1 to 2. The sort and filter stay on the
		// shared request.
		selvenorRequest.curPage = selvenorRequest.curPage + 1

		(repository as HotDealsPresenter).loadSelvenorProducts(wfProduct.sku, hotDealsDataModel.refId, selvenorRequest)
	}

	/**
	 * Null images become an empty list.
	 */
	override fun showGalleryImages(optionImages: List<Image>?) {
		hotDealsDataModel.setImages(optionImages ?: emptyList())
	}

	// Asks the user to confirm the zip code before it is changed
	override fun hideLoadingState() {
		val title = resources.getString(R.string.dialogs_zip_code_confirmation_title)
		val message = resources.getString(R.string.dialogs_verify_zip_code)
		val continueText = resources.getString(R.string.dialogs_button_continue_text)
		val cancelText = resources.getString(R.string.dialogs_button_cancel_text)
		val dialogDataModel = ConfirmationDialogDataModel(title, message, "", "", continueText, cancelText)

		// This controller is passed to the dialog as its callback target, so onZipCodeSubmitted
		// and onCancel receive the user's choice.
		router?.showZipCodeConfirmation(ConfirmationDialogViewModel(dialogDataModel, this))

		displayChangeZipCode = true
	}

	override fun showProductCard(product: BaseProductDataModel) {
		// Saving to a list needs a WFProduct. A plain data model gets an empty product that
		// carries only its SKU.
		val wfProductForFavoriteLists = if (product is WFProductDataModel) {
			product.wfProduct
		} else {
			val legacyWfProduct = WFProduct()

			legacyWfProduct.sku =  product.sku

			legacyWfProduct
		}

		// A logged-out user must log in first, and the tracking and save run in the callback after
		// login. If no router is attached, nothing happens.
		if (!loginStateProvider.isLoggedIn()) {

			router?.let { hotDealsRouter ->
				hotDealsRouter.performAfterLogin(wfProductForFavoriteLists, object : EmailChangeListener {
					override fun onEmailChanged(s: String) {
						val sku = wfProductForFavoriteLists.sku
						(tracker as HotDealsTracker).trackFavoriteClick(sku)
						addToListOneClickSaveInteractor.onProductSelected(wfProductForFavoriteLists, hotDealsRouter, "superbrowsehotdeals")
					}
				})
			}
		} else {
			val wfProduct = wfProductForFavoriteLists
			if (!wfProduct.selectedProductOptions.isNullOrEmpty()) {

				// Copies each selected option into the selectedOptions map keyed by option name.
				// An option with a name already in the map overwrites the earlier option ID.
				for (option in wfProduct.selectedProductOptions) {
					wfProduct.selectedOptions[option.name] = option.optionId
				}

			}

			val sku = wfProduct.sku
			(tracker as HotDealsTracker).trackFavoriteClick(sku)

			router?.let { addToListOneClickSaveInteractor.onProductSelected(wfProductForFavoriteLists, it, "superbrowsehotdeals") }
		}
	}

	override fun showProductImage(dataModel: BaseProductDataModel, image: WFSimpleDraweeView) {
		val sku = dataModel.sku
		val hotDealsTracker = tracker as HotDealsTracker
		// The tap is tracked with the SKU before the router opens the image.
		hotDealsTracker.wfTrackingManager.track("BrowseProduct", TrackingAction.TAP, "SUPERBROWSEHOTDEALS", hashMapOf("sku" to sku), hotDealsTracker.trackingInfo.transactionId)
		router?.loadProductImage(dataModel, image)
	}

	override fun showContent() {
		router?.showProductImages(hotDealsDataModel.images)
	}

	override fun canLoadMore(): Boolean {
		return productOptionSelected
	}

	override fun onSortClick() {
		router?.showSortOptions(sortOptions, object : SortSelectionListener {
			override fun onSortSelected(i: Int) {
				val hotDealsTracker = tracker as HotDealsTracker
				hotDealsTracker.wfTrackingManager.track("SortSuccess", TrackingAction.TAP, "SUPERBROWSEHOTDEALS", null, hotDealsTracker.trackingInfo.transactionId)
				// resetSelvenorRequest sets the sort again from getSelectedSortOptionId, so the
				// value it sets is the one the request is sent with.
				selvenorRequest.sort = (i)
				resetSelvenorRequest()
			}
		})
	}

	private fun resetSelvenorRequest() {
		sortOrFilterApplied = true

		// The views, the local lists and the request are all reset before the reload. Page 1 then
		// starts on an empty grid with the current filter summary and the selected sort, or 0 if
		// no sort is selected.
		presenter.clearSelvenorProducts()
		presenter.clearPlaceHolders()

		selvenorRequest.curPage = 1
		selvenorRequest.filter = filterModel.getAppliedFiltersSummary()
		selvenorRequest.sort = (getSelectedSortOptionId())

		selvenorProductDataModels.clear()
		selvenorProductViewModels.clear()

		(repository as HotDealsPresenter).loadSelvenorProducts(wfProduct.sku, hotDealsDataModel.refId, selvenorRequest)
	}

	override fun onZipCodeSubmitted(zipCode: String) {
		// The dialog is dismissed before the update request. The result arrives in
		// onZipCodeUpdated.
		router?.dismissZipCodeConfirmation()
		(repository as HotDealsPresenter).updateZipcode(zipCode)
	}

	override fun onAddToCartClicked(dataModel: AddToCartDataModel) {
		presenter.hideAddToCartSnackbar()
		addToCartInteractor.onAddToCartClicked(dataModel)
		presenter.refreshGrid()
	}

	override fun onFilterClick() {
		val hotDealsTracker = tracker as HotDealsTracker
		hotDealsTracker.wfTrackingManager.track("BrowseRefineOpen", TrackingAction.TAP, "SUPERBROWSEHOTDEALS", null, hotDealsTracker.trackingInfo.transactionId)
		// The filter screen gets this controller as its listener, along with the shared filter
		// model and the tracking transaction ID.
		router?.showFilter(FilterParentFragment.newInstance(filterModel, this, tracker.trackingInfo.transactionId, PerformanceScreen.SUPERBROWSEHOTDEALS))
	}

	override fun onRetry() {
		// After this, favourite and option events no longer reach the controller. RxJava also
		// disposes anything added to a disposed CompositeDisposable right away.
		compositeDisposable.dispose()
	}

	override fun boundProduct(dataModel: ProductOptionDataModel) {
		// The sheet sees the inventory map from the latest option event for this product.
		dataModel.setProductOptionMap(productOptionMap)

		router?.let { it.showCartConfirmation(dataModel, resources, tracker.trackingInfo.transactionId, addToCartDataModel, object : ProductOptionSelectionListener {
			override fun onProductOptionSelected(sku: String, optionCategoryId: String, selectedProductOption: WFProductOption) {
				// Replaces the option in the same category and rebuilds the ID list from scratch.
				// For example, with Color 12 and Size 30 selected, choosing Color 15 gives the
				// list Size 30, Color 15 and the IDs [30, 15]. Details are then reloaded with
				// those IDs.
				val toRemove = currentSelectedOptions.firstOrNull { it.category == selectedProductOption.category }
				toRemove?.let {
					currentSelectedOptions.remove(it)
				}

				currentSelectedOptions.add(selectedProductOption)
				currentSelectedOptionsIDs = arrayListOf()
				currentSelectedOptions.forEach { currentSelectedOptionsIDs.add(it.optionId.toInt()) }

				(repository as HotDealsPresenter).loadProductDetailsWithOptions(currentSelectedOptionsIDs, hotDealsDataModel)
			}
		}) }

		(tracker as HotDealsTracker).trackOptionCategoryOpen(dataModel.optionCategoryName)
	}

	/**
	 * Products build up across pages. addSelvenorProducts is given the whole list collected so
	 * far, not only this page.
	 */
	override fun showSelvenorData(selvenorResponse: WFSelvenor) {
		lastSelvenorResponse = selvenorResponse
		totalProductCount = selvenorResponse.totalProductCount
		sortOptions.clear()
		// Each response replaces the sort options, and the filter model gets the new count and
		// refinements.
		sortOptions.addAll(selvenorResponse.sortOptions.map { SortOption(it) })
		filterModel.setItemCount(totalProductCount)
		filterModel.setWfRefine(selvenorResponse.filters)

		if (firstLoad) {
			firstLoad = false
			// Only the first response after firstLoad is set builds the header. A null title
			// becomes an empty string.
			selvenorHeaderDataModel = BrowseHeaderDataModel(
					selvenorResponse.title ?: "",
					selvenorResponse.totalProductCount,
					selvenorResponse.hasRefinements()
			)

			showHeader(selvenorHeaderDataModel)
		}

		for (product in selvenorResponse.products) {
			// Every product in the response gets the same classId.
			val wfProductProjection  = selvenorResponse.classId
			val productDataModel : BaseProductDataModel = WFProductDataModel(product, wfProductProjection)
			val productViewModel = ProductCardFactory.createCard(productDataModel, this, browseConfig)
			// The filter always returns false for each card.
			productViewModel.setViewFilter { false }
			skuToViewModelMap[productDataModel.sku] = productViewModel

			// Pages accumulate. Nothing is cleared here, only in the sort, filter or disposable
			// resets.
			selvenorProductDataModels.add(productDataModel)
			selvenorProductViewModels.add(productViewModel)
		}

		presenter.clearPlaceHolders()

		presenter.addSelvenorProducts(selvenorProductViewModels)

		// Placeholders are added only after a page that returned at least 48 products. Smaller
		// pages add none.
		if (selvenorResponse.products.size >= 48) {
			presenter.addPlaceholders()
		}
	}

	override fun clearSelection() {
		// The lead image is applied before the router shows the add-to-cart view, so that view
		// opens with it.
		hotDealsDataModel.applyLeadImageId()

		router?.let { it.showAddToCart(hotDealsDataModel, addToCartDataModel, tracker.trackingInfo.transactionId, resources) }
	}

	override fun showProductDetails(productDataModel: PdpProductModel) {
		router?.showNotifyMe(productDataModel)
	}

	override fun hideContent() {
		router?.addToCartWithOptions(hotDealsDataModel.sku, currentSelectedOptions)
	}

	override fun reset() {
		// Splits the option string on underscores, drops empty pieces and parses the rest as Long.
		// For example, "_12_34" gives ["", "12", "34"] and then [12, 34]. A piece that is not a
		// number throws NumberFormatException. The IDs are then narrowed to Int for the product
		// load.
		val optionParts = hotDealsDataModel.options.split("_")
		optionParts.slice(1 until optionParts.size)

		initialOptions = optionParts.filter { it != "" }.map { it.toLong() }

		val optionIds = arrayListOf<Int>()
		initialOptions.forEach { optionIds.add(it.toInt()) }

		(repository as HotDealsPresenter).loadProduct(hotDealsDataModel.sku, optionIds, quantitySelected)
	}

	fun showAddToCartOrDetails() {
		// An out-of-stock product goes to selectHotDealsItem. Otherwise the add-to-cart success
		// view is shown with the current cart model.
		if (hotDealsDataModel.isOutOfStock) {
			presenter.selectHotDealsItem(hotDealsDataModel)
		} else {
			presenter.showAddToCartSuccess(addToCartDataModel, resources)
		}
	}

	override fun showProductsList(cavItems: (List<CavItem>)) {
		// The list is stored on the data model first, and the grid view reads it back from there.
		hotDealsDataModel.customersAlsoViewed = cavItems

		presenter.setImageItems(hotDealsDataModel.customersAlsoViewed)
	}

	override fun showGraphQLHeader(product: GraphQLProductResponse) {
		// Prices on the data model are updated first. The everyday price is then stored as the
		// session price for the response's SKU.
		hotDealsDataModel.updatePrices(product)

		wfProduct.setSessionPrice(product.sku, product.quantityPrice.everydayPrice)
	}

	fun getSelectedSortOptionId(): Int {
		// Returns the sortValue of the first selected option, or 0 when none is selected or the
		// list is empty.
		return sortOptions.firstOrNull { it.isSelected }?.sortValue ?: 0
	}

	/**
	 * selvenorHeaderDataModel is lateinit and is set only while firstLoad is true in
	 * showSelvenorData. That is why the empty branch shows it only once firstLoad has been
	 * cleared.
	 */
	override fun notifyDataChanged() {
		// An empty grid starts a new request built from classId and loads it. A filled grid shows
		// the header and the cards it already has again, without a network call.
		if (selvenorProductDataModels.isEmpty()) {

			selvenorRequest = SelvenorRequest(hotDealsDataModel.classId)

			(repository as HotDealsPresenter).loadSelvenorProducts(wfProduct.sku, hotDealsDataModel.refId, selvenorRequest)

			if (!firstLoad) {
				showHeader(selvenorHeaderDataModel)
			}

		} else {
			showHeader(selvenorHeaderDataModel)

			presenter.addSelvenorProducts(selvenorProductViewModels)

		}
	}

	override fun getSelectedIndex(): Int {
		// Returns the total product count of the latest grid response.
		return totalProductCount
	}

	override fun onAddToCartRequested(e: AddToCartTrackingData) {
		// A customized product opens the product detail screen instead of adding to the cart.
		if (wfProduct.isCustomized()) {
			router?.openProductDetail(hotDealsDataModel.sku)
		} else {
			val sku = addToCartDataModel.sku
			val hotDealsTracker = tracker as HotDealsTracker
			hotDealsTracker.wfTrackingManager.track("PDP_PRIMARY_ATC", TrackingAction.DISPLAY, "SUPERBROWSEHOTDEALS", hashMapOf("sku" to sku), hotDealsTracker.trackingInfo.transactionId)
			hotDealsTracker.wfTrackingManager.trackWithPayload("HD_ADD_TO_CART", null)

			addToCartDataModel.setFromHotDeals(true)
			if (hotDealsDataModel.getProductOptionList().size > 0) {
				hotDealsDataModel.getSelectedOption()?.let {
					if (it.isEvsaRexDynamic()) {
						for (alternateOption in it.alternateOptions) {
							// Each alternate option overwrites the flag, so only the last one
							// counts. An empty URL sets it to true, while a present or null URL
							// sets it to false. With no alternate options, the flag is not set.
							addToCartDataModel.setEvsaRexOptionsNotReflected(alternateOption.customPartImageUrl?.isEmpty() == true)
						}
					}
				}
			}

			// Loading is hidden before the add-to-cart call, and this controller is passed as the
			// listener for the result.
			onDismissed()

			addToCartInteractor.addToCart(addToCartDataModel, AddToCartTrackingData(tracker.trackingInfo.transactionId, "PDPAddToBasket"), this)
		}
	}

	override fun onDismissed() {
		// Only hides the grid's loading state.
		presenter.hideLoading()

	}

	override fun showEmptyState() {
		val sku = hotDealsDataModel.sku
		val hotDealsTracker = tracker as HotDealsTracker
		// Tracks the page display with the product's SKU and the tracking transaction ID.
		hotDealsTracker.wfTrackingManager.track("SUPERBROWSEHOTDEALS", TrackingAction.DISPLAY, "SUPERBROWSEHOTDEALS", hashMapOf("sku" to sku), hotDealsTracker.trackingInfo.transactionId)
	}

	override fun onSelectionChanged(isSelected: Boolean, index: Int) {}

	fun onAddToCartError(dataModel: AddToCartDataModel, message: String) {}

	override fun onAddedToCart(dataModel: AddToCartDataModel) {

	}

	/**
	 * Collects the IDs of the current options and marks each one as selected on the option model
	 * of the same category. It then loads images for that combination and clears
	 * productOptionSelected, so canLoadMore returns false until the next option event.
	 */
	override fun refreshData() {
		val selectedIds = arrayListOf<Int>()

		currentSelectedOptions.forEach { selectedProductOption ->
			selectedIds.add(selectedProductOption.optionId.toInt())

			productOptionDataModels.forEach { productOptionDataModel ->
				if (selectedProductOption.category == productOptionDataModel.optionCategoryName) {
					productOptionDataModel.setSelectedOption(selectedProductOption, resources)
				}
			}
		}

		(repository as HotDealsPresenter).loadProductOptionImages(wfProduct.sku, selectedIds)
		productOptionSelected = false
	}

	override fun showGraphQLProducts(product: GraphQLProductResponse, cavItems: List<CavItem>) {
		// Both the product and the cart model are rebuilt on every load. Edits made to the earlier
		// wfProduct, such as its zip code, do not carry over.
		wfProduct = product.toWFProduct(product)
		wfProduct.mergeGraphQLProduct(product)

		hotDealsDataModel.productInfoDataModel = ProductInfo(product)
		hotDealsDataModel.productDataModel = (PdpProductModel(wfProduct, featureTogglesHelper, localeManager, resources, priceFormatter, stringUtil, buildConfigProvider, deviceInfoUtil))
		hotDealsDataModel.updateProduct(product)

		addToCartDataModel = AddToCartDataModel(wfProduct)

		val optionConnection = product.optionConnection
		if (optionConnection != null) {
			val productOptionCategories = optionConnection.productOptionCategories

			// Options from an earlier selection win over the product's default options
			val selectedOptions = arrayListOf<WFProductOption>()
			// Default IDs are looked up on wfProduct. Initial IDs are searched across the options
			// of all categories. IDs with no match are skipped either way.
			if (initialOptions.isEmpty()) {
				val defaultOptionsId = wfProduct.defaultOptions
				for (optionId in defaultOptionsId) {
					val option = wfProduct.findOptionById(optionId.toLong())
					if (option != null) {
						selectedOptions.add(option)
					}
				}
			} else {
				for (optionId in initialOptions) {
					val option = productOptionCategories.flatMap { it.options }.firstOrNull { it.optionId == optionId }
					if (option != null) {
						selectedOptions.add(option)
					}
				}
			}

			wfProduct.selectedProductOptions = selectedOptions

			// Emptied so that the loop below fills them with exactly one entry for each category
			// that has a selection.
			currentSelectedOptions = arrayListOf()
			currentSelectedOptionsIDs = arrayListOf()

			for (category in optionConnection.productOptionCategories) {
				// Availability flags from earlier selections are reset on every load.
				category.options.forEach { it.isNotAvailableWithCurrentSelections = false }

				// A new model is made for each category with an empty inventory map. Only the
				// selected options that belong to this category are applied to it.
				val productOptionDataModel = ProductOptionDataModel(category, wfProduct, HashMap<String, List<WFProductInventory>>())
				selectedOptions.filter { category.options.contains(it) }
					.forEach { productOptionDataModel.setSelectedOption(it, resources) }

				val selectedOption = productOptionDataModel.selectedOption
				if (selectedOption != null) {
					currentSelectedOptions.add(selectedOption)
					currentSelectedOptionsIDs.add(selectedOption.optionId.toInt())

					val sku = wfProduct.sku
					// The event key joins the product SKU and the category name with an
					// underscore.
					hotDealsDataModel.selectOption(OptionSelected.create(
						sku + "_" + productOptionDataModel.selectedOption.category,
						selectedOption,
						productOptionDataModel.isCascadeDown(),
						productOptionDataModel.productOptionMap
					))
				}

				// Compared by category ID, so a reload does not add a second model for a category
				// already listed.
				if (productOptionDataModels.none { it.optionCategoryId == productOptionDataModel.optionCategoryId }) {
					productOptionDataModels.add(productOptionDataModel)
				}
			}
		}

		// Details are reloaded only when defaults were chosen and at least one option was found.
		// Initial options were already part of the product load.
		if (initialOptions.isEmpty() && currentSelectedOptions.isNotEmpty()) {
			(repository as HotDealsPresenter).loadProductDetailsWithOptions(currentSelectedOptionsIDs, hotDealsDataModel)
		}

		// Stores the new product in the shared holder.
		PdpProductHolder.getInstance().setProduct(wfProduct)

		(repository as HotDealsPresenter).loadWellarexDelivery(wfProduct, WELLAREX_QUANTITY_ONE, INITIAL)

		hotDealsDataModel.customersAlsoViewed = cavItems
		hotDealsDataModel.setImages(product.images ?: emptyList())

		// These grid view calls run in this fixed order, with refreshData in the middle. The
		// option images are therefore requested before the item is added again.
		presenter.updateHotDealsItem(hotDealsDataModel)
		refreshData()
		presenter.addHotDealsItem(hotDealsDataModel)
		presenter.removeHotDealsItem(hotDealsDataModel)

		// Option models are given to the grid only when at least one category exists.
		if (productOptionDataModels.isNotEmpty()) {
			presenter.setProductModels(productOptionDataModels)
		}

		showAddToCartOrDetails()

		presenter.showNoProducts()
		presenter.setHeroImages(hotDealsDataModel.customersAlsoViewed)

		// On the first load the grid is empty, so this starts the first selvenor request.
		notifyDataChanged()

		(repository as HotDealsPresenter).loadCustomersAlsoViewed(hotDealsDataModel.sku, quantitySelected)

		// Called last, after the grid, delivery and customers-also-viewed loads have been
		// requested.
		presenter.topmostViewLoaded()
	}

	override fun onViewDestroyed() {
		// Router calls made after this do nothing, and the add-to-cart interactor is told that the
		// view is gone.
		router = null
		addToCartInteractor.onViewDestroyed()
	}

	/**
	 * Same reset as resetSelvenorRequest, but the grid views are not cleared here. The
	 * Disposable of the load is returned to the caller.
	 */
	override val disposable: Disposable
		get() {
		// Every read of this property starts a new page 1 load. Because firstLoad is true again,
		// the next response builds a new header.
		sortOrFilterApplied = true
		firstLoad = true
		selvenorProductDataModels.clear()
		selvenorProductViewModels.clear()

		selvenorRequest.curPage = 1
		selvenorRequest.filter = filterModel.getAppliedFiltersSummary()
		selvenorRequest.sort = (getSelectedSortOptionId())

		return (repository as HotDealsPresenter).loadSelvenorProducts(wfProduct.sku, hotDealsDataModel.refId, selvenorRequest)
	}

	companion object {
		/**
		 * These strings are passed to loadWellarexDelivery and come back as changeQuantity in
		 * showInventoryDelivery, where they choose the branch.
		 */
		private const val WELLAREX_QUANTITY_ONE = 1

		private const val INCREASE = "INCREASE"

		private const val ZIPCODE_UPDATE = "ZIPCODE_UPDATE"

		private const val OPTION = "OPTION"

		private const val INITIAL = "INITIAL"

		private const val DECREASE = "DECREASE"

		private const val TAG = "m0"
	}

	init {
		// Builds a price pattern from the formatter's separators: optional spaces, digits and
		// grouping separators, one decimal separator, at least two digits, then optional spaces.
		// With "," and "." it matches " 1,299.99 ". The range pattern joins two of these with "-",
		// for example "1,299.99 - 1,499.99".
		val poundPattern = String.format(
			"\\s*[%s0-9]*[%s][0-9]{2,}\\s*",
			priceFormatter.groupingSeparator2,
			priceFormatter.decimalSeparator2)

		val pricePattern = "$poundPattern-$poundPattern"
		val pricePatternRange = Pattern.compile(pricePattern)

		val pricePatternSingle = Pattern.compile(poundPattern)

		browseConfig = BrowseConfig(
			resources,
			brickPaddingFactory,
			localeManager,
			priceFormatter,
			stringUtil,
			pricePatternRange,
			pricePatternSingle,
			xrHelper,
			customerProvider.customer.hasB2bExperience && localeManager.isStore(LocaleManager.Store.ELDAZA_COM)
		)

		// The repository must be a HotDealsPresenter, or this throws ClassCastException. Every
		// later cast of the repository relies on this. bindView registers this controller as its
		// view.
		repository as HotDealsPresenter
		repository.bindView(this)
		addToCartInteractor.setListener(this)

		// Errors on these streams are only logged. By RxJava's rules, an error also ends that
		// stream, so later changes on it no longer arrive.
		val brareFenAddDisposable: Disposable = brareFenChangeProvider.addedItems()
			.subscribe(this::onBrareFenItemAdded, this::onBrareFenAddError)
		compositeDisposable.add(brareFenAddDisposable)

		val brareFenRemoveDisposable: Disposable = brareFenChangeProvider.removedItems()
			.subscribe(this::onBrareFenItemRemoved, this::onBrareFenRemoveError)
		compositeDisposable.add(brareFenRemoveDisposable)

		val optionSelectedDisposable: Disposable = optionChangeProvider.observeOptionSelected()
			.subscribe({ optionSelected -> onOptionSelected(optionSelected) }, this::onOptionSelectError)
		compositeDisposable.add(optionSelectedDisposable)
	}

	private fun onOptionSelectError(t: Throwable) {
		Logger.info(TAG, "error observing option select", t)
	}

	// A cancelled zip code confirmation does not come back when the router is attached again.
	override fun onCancel() {
		displayChangeZipCode = false
	}

	override fun onSuccess() {}

	// The grid's cards take no long press (setViewFilter above), and the page has no banners,
	// support contacts or promotions, so the browse view's other callbacks have nothing to do here.
	override fun showMessage(message: String) {}

	override fun showNavigationLink(text: String, navigationLink: String) {}

	override fun showProductImageWithLabel(product: BaseProductDataModel, label: String, productImage: WFSimpleDraweeView) {}

	override fun onBannerDismissed() {}

	override fun onHeaderEvent(event: PromotionEventModel) {}

	override fun returnToHomepage() {}

	override fun openEmail() {}

	override fun dialPhoneNumber(phoneNumber: String) {}

	override fun onLearnMore() {}

	override fun onPromoClicked() {}

}
