/*
 * Handles the category browse screen's results and navigation, and registers itself with the
 * repository as its view when built. When filtered results arrive it reads feature toggles, sets
 * flags on the presenter's converter and on the response parser, lets the base class render, and
 * then either shows a daltevel response directly or asks the repository for one by category id.
 * Navigation goes through the router when one is set. Initial data is requested from setRouter,
 * and only while no data models exist.
 */
package app.ui.resourceids

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.model.DalteVelRequest
import app.browse.presenter.BrowseInteractor
import app.category.factory.CategoryResponseParser
import app.category.model2.CategoryLinkDataModel
import app.errors.network.NetworkErrorMapper
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logWarning
import app.locale.LocaleManager
import app.resources6.StoreConfig
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

class CategoryInteractor(
    repository: CategoryRepositoryContract,
    tracker: CategoryTrackerContract,
    filterModel: RefineFilterManager,
    responseToDataModelParser: CategoryResponseParser,
    customerProvider: CustomerStore,
    listOneClickSaveInteractor: SwatchSelectionListener,
    brareFenChangeProvider: BrareFenSource,
    featureTogglesHelper: FeatureTogglesHelper,
    loginStateProvider: LoginStateProvider,
    private val localeManager: LocaleManager,
    private val storeFeatureProvider: StoreConfig
) : BrowseInteractor<CategoryScreen, CategoryState, CategoryView, CategoryTrackerContract, CategoryNavigator, CategoryRepositoryContract, CategoryResponseParser>(
    repository = repository,
    tracker = tracker,
    filterModel = filterModel,
    responseToDataModelParser = responseToDataModelParser,
    customerProvider = customerProvider,
    listOneClickSaveInteractor = listOneClickSaveInteractor,
    brareFenChangeProvider = brareFenChangeProvider,
    featureTogglesHelper = featureTogglesHelper,
    loginStateProvider = loginStateProvider
), CategoryView {
    companion object {
        private const val TAG = "CategoryInteractor"
        private const val PACKAGE_NAME = "com.eldaza.category"
        private const val FAILED_TO_FETCH_FT_ERROR = "getFeatureToggles failed"
        /**
         * Sentinel for "no category". Daltevel requests and subcategory tracking are skipped
         * while an id equals it.
         */
        const val DEFAULT_ID: Long = -1
    }

    /**
     * Starts at DEFAULT_ID, which keeps subcategory grid tracking off until a real id is stored.
     */
    private var parentCategoryId = DEFAULT_ID

    init {
        // Runs in the constructor, so the repository is bound before setRouter can call
        // requestInitialData.
        repository.bindView(this)
    }

    /**
     * Reads all toggles before rendering, and a missing toggle counts as false. If the toggle
     * fetch fails, results still render, a daltevel is requested and a warning is logged.
     */
    override fun showFilteredResults(browseResponse: BrowseResponse) {
        // The subscription joins compositeDisposable, which clearResults disposes.
        featureTogglesHelper.getAllToggleValues()
            .subscribe(
                { featureToggles ->
                val enableShopTabValue: Boolean = featureToggles.get(FeatureToggleKey.ENABLE_SRB_SHOP_TAB.toString()) ?: false
                // The overlay toggle can only switch the overlay on; nothing in this method turns
                // it off.
                val enableShopTabOverlay: Boolean = featureToggles.get(FeatureToggleKey.ENABLE_SRB_SHOP_TAB_OVERLAY.toString()) ?: false
                val enableNavigationMenu: Boolean = featureToggles.get(FeatureToggleKey.ENABLE_SRB_CATEGORY_NAVIGATION.toString()) ?: false
                 // Left-hand navigation on the converter needs both this toggle and a speciality
                 // retail brand store.
                 if (enableNavigationMenu && storeFeatureProvider.isSpecialityRetailBrandStore()) {
                     (browsePresenter as CategoryPresenter2).dataModelToViewConverter.setEnableLeftHandNavigation(true)
                 }
                 // Example: if the store's initialCategoryId is 5 and a BrowsePHPResponse has
                 // categoryId 5, the department image is shown and the parser is marked as the
                 // home category page.
                 if (browseResponse is BrowsePHPResponse && browseResponse.categoryId == storeFeatureProvider.initialCategoryId) {
                     (browsePresenter as CategoryPresenter2).dataModelToViewConverter.setShowDepartmentImage(true)
                     responseToDataModelParser.markAsHomeCategoryPage()
                 }

                 (browsePresenter as CategoryPresenter2).dataModelToViewConverter.setEnableSRBShopTab(enableShopTabValue)
                 // The parser gets the raw toggle values, so its left-hand navigation flag can be
                 // true in a store where the converter's flag was not set above.
                 responseToDataModelParser.setEnableSRBShopTab(enableShopTabValue)
                 responseToDataModelParser.setEnableLeftHandNavigation(enableNavigationMenu)

                    if (enableShopTabOverlay)
                      (browsePresenter as CategoryPresenter2).dataModelToViewConverter.setShowOverlay(true)

                    // Runs after the converter and parser flags are set, so base rendering in this
                    // call sees them.
                    super.showFilteredResults(browseResponse)

                    // A daltevel response is shown directly. Otherwise one is requested only
                    // when neither left-hand navigation nor the shop tab is active.
                    if (browseResponse is WFDaltevel) {
                        // The smart cast lets the daltevel response be passed to
                        // showBrowseResponse, which takes a BrowsePHPResponse.
                        browseResponse
                            .let {
                                showBrowseResponse(it)
                            }
                    } else if (!(storeFeatureProvider.isSpecialityRetailBrandStore() && enableNavigationMenu) && !enableShopTabValue) {
                        // Example: shop tab off and navigation toggle on, but not a speciality
                        // store, so a daltevel is still requested.
                        makeDaltevelRequest2(browseResponse)
                    }
                },
                { throwable ->
                    super.showFilteredResults(browseResponse)
                    // The error path requests a daltevel no matter what the toggles say.
                    makeDaltevelRequest2(browseResponse)
                    // The warning is logged only after results have been rendered and the request
                    // has been made.
                    LogFrameworkStarter.logWarning(TAG, FAILED_TO_FETCH_FT_ERROR, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, FAILED_TO_FETCH_FT_ERROR, throwable))
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Any response that is not a BrowsePHPResponse, or that carries the DEFAULT_ID sentinel, is
     * ignored without notice. The id is sent as a decimal string, so 123 becomes "123".
     */
    fun makeDaltevelRequest2(
            browseResponse: BrowseResponse
    ) {
        if (browseResponse is BrowsePHPResponse && browseResponse.categoryId != DEFAULT_ID) {
            repository.requestDaltevel(DalteVelRequest(browseResponse.categoryId.toString()))
        }
    }

    /**
     * For daltevel, the nested category's bricks are added first. The response's own bricks are
     * appended after them, then its meta is applied.
     */
    override fun showBrowseResponse(browseResponse: BrowsePHPResponse) {
        when (browseResponse) {
            is WFDaltevel -> {
                // With a null nested category, no update happens, but the response's own bricks
                // are still appended.
                browseResponse.category?.let {
                    updateDataModels(responseToDataModelParser.toBricks(it))
                }
            }
        }
        this.appendDataModels(responseToDataModelParser.toBricks(browseResponse))
        applyBrowseResponseMeta(browseResponse)
    }

    override fun showCategory(categoryId: Long, categoryName: String, isCategoryNavigation: Boolean) {
        if(isCategoryNavigation){
            // With no router set, navigation is skipped silently, but the tracking below still
            // runs.
            router?.navigateToCategory(categoryId, categoryName)

        } else{
            router?.navigateToSubcategory(categoryId, categoryName)
        }


        // Only ids above DEFAULT_ID count as a parent, so the sentinel and any other negative id
        // skip tracking.
        if (parentCategoryId > DEFAULT_ID)
            tracker.trackSubcategoryGrid(parentCategoryId, categoryId)
    }

    override fun navigateToTarget(type: CategoryLinkDataModel.CategoryType) {
        router?.navigateToTarget(type)
    }

    override fun setRouter(navigator: CategoryNavigator) {
        super.setRouter(navigator)

        // Reattaching a router while data models are already present does not fetch the data
        // again.
        if (this.dataModels.isEmpty()) {
            repository.requestInitialData()
        }
    }

    override fun clearResults() {
        // Under RxJava, a disposed CompositeDisposable also disposes anything added to it later,
        // so toggle subscriptions made after this call end at once.
        compositeDisposable.dispose()
    }

    override fun refresh() {
        // Refresh only notifies the tracker; no data is requested here.
        tracker.refresh()
    }

}
