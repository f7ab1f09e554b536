/*
 * Interactor for the registry checklist browse screen: it binds itself to the repository at
 * construction and turns repository callbacks and user actions into router calls, repository
 * requests and presenter updates. Quick add runs in steps. onAddToRegistry sends a validation
 * query. onAddToRegistryResponse then opens registry management, adds the product directly or
 * requests its details. onProductDetails chooses between the add-to-registry dialog and the
 * product page. The dialog path needs the registry model that onRegistryLoaded keeps.
 */
package registry.checklist.browse

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.BrowseInteractor
import app.browse.presenter.model.BaseProductDataModel
import d.a.buildinfo.BuildConfigProvider
import app.text.HtmlTextFormatter
import app.swatches.callbacks.SwatchSelectionListener
import app.cart.model.PdpProductModel
import device.identity.DeviceIdentity
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.price.PriceFormatter
import registry.checklist.categories.ProductOptionsDataModel
import d.a.s.y.category.route.CategoryDisplayRoute
import d.a.s.y.registry.query.QuickAddValidationQuery
import app.registry.product.RegistryModel
import app.favorites.BrareFenSource
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFFavoritesItem
import com.eldaza.models.responses.WFProductDetailViewSchema

open class RegistryProductsPresenter(
    repository: RegistryChecklistBrowseRepositoryContract,
    tracker: RegistryChecklistBrowseTracking,
    filterModel: RefineFilterManager,
    responseToDataModelParser: RegistryChecklistBrowseResponseMapper,
    customerProvider: CustomerStore,
    listOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource,
    featureTogglesHelper: FeatureTogglesHelper,
    loginStateProvider: LoginStateProvider,
    private val registryId: Int,
    private val resources: Resources,
    private val localeManager: LocaleManager,
    private val priceFormatter: PriceFormatter,
    private val stringUtil: HtmlTextFormatter,
    private val buildConfigProvider: BuildConfigProvider,
    private val deviceInfoUtil: DeviceIdentity

) : BrowseInteractor<
    RegistryChecklistBrowseScreen,
    RegistryChecklistBrowseView,
    RegistryChecklistBrowseInteractor,
    RegistryChecklistBrowseTracking,
    RegistryChecklistBrowseNavigator,
    RegistryChecklistBrowseRepositoryContract,
    RegistryChecklistBrowseResponseMapper
    >(
    repository,
    tracker,
    filterModel,
    responseToDataModelParser,
    customerProvider,
    listOneClickSaveInteractor,
    brareFenChangeProvider,
    featureTogglesHelper,
    loginStateProvider
    ),
    RegistryChecklistBrowseInteractor {

    // Null until onRegistryLoaded runs; while it is null, products that need the add-to-registry
    // dialog are silently ignored.
    private var registryDataModel: RegistryModel? = null

    init {
        // Registers this instance with the repository during construction, so repository callbacks
        // land here.
        repository.bindView(this)
        repository.registerCallbacks()
    }

    override fun onProductDetails(wfProductDetailViewSchema: WFProductDetailViewSchema) {
        val productDataModel = PdpProductModel(
            wfProductDetailViewSchema.productObject,
            featureTogglesHelper,
            localeManager,
            resources,
            priceFormatter,
            stringUtil,
            buildConfigProvider,
            deviceInfoUtil
        )
        // Products with large-appliance delivery or gift-with-purchase go through the dialog,
        // which needs the registry model; all other products open their product page, and a null
        // name is sent as "".
        if (productDataModel.shouldShowLargeApplianceDelivery() || productDataModel.product.isGiftWithPurchase) {
            val model = registryDataModel ?: return
            router?.openAddToRegistryDialog(productDataModel, model)
        } else {
            router?.openProductUrl(productDataModel.product.productUrl, productDataModel.product.name ?: "")
        }
    }

    override fun onItemAdded(sku: String, favoritesItem: WFFavoritesItem) {
        // first throws NoSuchElementException when no loaded data model has this SKU, so the SKU
        // must be among the current results.
        dataModels.first {
            (it as? BaseProductDataModel)?.sku == sku
        }.let {
            (it as? BaseProductDataModel)?.isSkuAddedToRegistry = true
        }
        // RegistryChecklistBrowsePresenter handles showMessage by updating the add button text for
        // the SKU.
        browsePresenter?.showMessage(sku)
    }

    override fun onAddToRegistry(dataModel: BaseProductDataModel) {
        // Starts a quick add by validating the SKU with a QuickAddValidationQuery, passing the
        // data model along with it.
        repository.validateQuickAdd(QuickAddValidationQuery(dataModel.sku), dataModel)
    }

    override fun showProductImage(dataModel: BaseProductDataModel, image: WFSimpleDraweeView) {
        router?.openProductImage(dataModel, image, registryId)
    }

    override fun onRegistryLoaded(registryDataModel: RegistryModel) {
        this.registryDataModel = registryDataModel
    }

    override fun onAddToRegistryResponse(registryDataModel: ProductOptionsDataModel, dataModel: BaseProductDataModel) {
        // With no router attached, nothing happens, not even the direct add.
        router?.let {
            if (dataModel.isSkuAddedToRegistry) it.openRegistryManage(registryId)
            else {
                // intValueExact throws ArithmeticException instead of truncating when the quantity
                // does not fit exactly in an Int; a quantity of 2 passes as 2.
                if (registryDataModel.hasNoOptions()) repository.addProductToRegistry(dataModel.sku, dataModel.selectedOptions.values.toList(), dataModel.getQuantity(dataModel.sku).intValueExact())
                else repository.loadProductDetail(dataModel.sku, dataModel.eventId)
            }
        }
    }

    override fun onCategorySelected(id: Long, categoryId: String, categoryName: String) {
        browsePresenter?.updateTitle(categoryName)
        // For id 12 and categoryId "345", the route sends category_id=345, ccaid=12,
        // use_view_schema=true and registry_type=2 on top of the base params; the title is updated
        // before the switch and the click is tracked after it.
        repository.switchRegistryCategory(CategoryDisplayRoute(id, categoryId))
        tracker.trackCategoryIconClick(id, categoryId)
    }
}
