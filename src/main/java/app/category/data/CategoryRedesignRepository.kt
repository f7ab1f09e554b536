/*
 * Loads category and department screens from a local category tree cache and falls back to a
 * network data source when the cache has nothing usable. Network results are written back into the
 * cache, turned into display items by the mappers and handed to the bound interactor. Flags set by
 * feature-toggle subscriptions in init decide which preload request type is registered and which
 * predictive caching rule runs. bindView must be called before any other method, because every
 * result path goes through the lateinit interactor. Cache and network work runs on
 * networkScheduler, results arrive on mainThreadScheduler, and subscriptions are collected in
 * compositeDisposable so onRetry can cancel them.
 */
package app.category.data

import com.eldaza.category.v2.network.CategoryRazzleContextualInfo
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import app.category.cache.CategoryTreeCache
import app.category.cache.CategoryCacheModelParser
import app.category.cache.CategoryTreeEntity as CategoryTreeEntities
import app.category.cache.entity.CategoryWithSubHeaders
import app.category.cache.entity.DepartmentCategoryEntity
import app.category.cache.entity.CategoryEntity
import app.category.cache.entity.SubHeaderGroupEntity
import d.a.b0.a.r1.preload.PageLoader
import d.a.b0.a.r1.preload.PagePreloader
import app.category.cache.preload.PredictiveCachedSelvenorPageList
import app.category.data2.CategoryDataMapper
import app.category.data2.CategoryRequestParams
import app.category.data2.DepartmentDataMapper
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FEATURE_TOGGLE_ERROR_MESSAGE
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger as ErrorLogger
import app.logging.context.ContextualInfo
import app.mvp.ViperView
import app.network.cache.browse.BrowseCache
import app.permission.primer.AppPreferences
import app.preload.Preloader
import app.preload.PreloadKey
import app.catalog.models.BrowseSimpleResponse
import app.browse.model.CategoryRequest
import browse.query.BrowseQueryParams
import browse.query.BrowseRequestParams
import app.browse.selvenor.SelvenorCategoryRequest
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.databinding10.DalneRoStore
import app.category.data.CategoryResponseHandlerRef as CategoryRazzleEnrich
import app.category.data.CategoryResponseHandlerRefAlt as DepartmentsFromCache
import app.perf.metric.PerformanceScreen as PageType
import app.databinding26.model.BaseDataModel
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceManager.MetricKind
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Every dependency comes in through the constructor. The only state is the four toggle flags, the
 * bound interactor and the two disposable containers.
 */
class CategoryRedesignRepository(
    private val categoryTreeCache: CategoryTreeCache,
    private val preloadManager: Preloader,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val globalPreferenceStore: AppPreferences,
    private val dalneRoCache: DalneRoStore,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val performanceManager: PerformanceManager,
    private val browseSimpleRepositoryRequest: DataSource<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>,
    private val browseSimpleRepositoryGraphQLQuery: DataSource<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>,
    private val browseCache: BrowseCache,
    private val predictiveCachedSelvenorPageList: PredictiveCachedSelvenorPageList,
    private val categoryRazzleRepository: DataSource<CategoryRequestParams, WFResponse<WFCategoryData>>,
    private val errorHandler: ErrorHandler,
    private val departmentsDataParser: DepartmentDataMapper,
    private val categoryRazzleParser: CategoryDataMapper,
    private val categoryCacheModelParser: CategoryCacheModelParser,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>
) : CategoryFragmentView {

    /**
     * Holds the cache reads and network fetches started by this class. onRetry clears it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so that clearing pending work in onRetry leaves the
     * toggle subscriptions running.
     */
    private val toggleDisposable = CompositeDisposable()

    /**
     * Each flag starts as false and changes only when its toggle observable emits. Preload setup
     * reads the flags when it runs, so a category handled before the first emission uses the false
     * defaults.
     */
    private var graphQLFT = false
    private var enablePredictiveCachingFTV0: Boolean = false
    private var enablePredictiveCachingFTV1: Boolean = false
    private var enableBrowsePricingRefactor: Boolean = false

    /**
     * Any access before bindView throws UninitializedPropertyAccessException, and every success
     * path calls into this object.
     */
    private lateinit var interactor: CategoryView

    /**
     * Subscribes to four toggle observables. Each emission overwrites its flag, so the latest
     * value wins.
     */
    init {
        toggleDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_PREDICTIVE_CACHE)
                .subscribe(
                    { enablePredictiveCachingFTV0 = it },
                    { throwable ->
                        ErrorLogger.warning(
                            TAG,
                            FEATURE_TOGGLE_ERROR_MESSAGE,
                            throwable
                        )
                    }
                )
        )

        toggleDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_BROWSE_PREDICTIVE_CACHE_V1)
                .subscribe(
                    { enablePredictiveCachingFTV1 = it },
                    { throwable ->
                        ErrorLogger.warning(
                            TAG,
                            FEATURE_TOGGLE_ERROR_MESSAGE,
                            throwable
                        )
                    }
                )
        )

        // The GraphQL toggle chooses between PageLoader and PagePreloader in
        // initBrowsePredictiveCache.
        val key = FeatureToggleKey.ENABLE_ANDROID_BROWSE_GRAPHQL_REFACTOR
        val errorMessage = "Could not fetch ${key} feature toggle"
        toggleDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(key)
                .subscribe(
                    {
                        graphQLFT = it
                    },
                    { throwable ->
                        val error = ErrorCategorizer.exceptionMapper(
                            TAG,
                            PACKAGE_NAME,
                            errorMessage,
                            throwable
                        )
                        // The throwable is first mapped into a categorized error, then logged.
                        // graphQLFT keeps whatever value it last had.
                        ErrorLogger.warning(TAG, errorMessage, error)
                    }
                )
        )

        val enableBrowsePricingRefactorKey =
            FeatureToggleKey.ENABLE_ANDROID_SELVENOR_PRICING_REFACTOR
        val pricingErrorMessage = "Could not fetch ${enableBrowsePricingRefactorKey} feature toggle"
        toggleDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(enableBrowsePricingRefactorKey)
                .subscribe(
                    {
                        enableBrowsePricingRefactor = it
                    },
                    { throwable ->
                        enableBrowsePricingRefactor = false
                        // Unlike the other three toggles, a failure here also resets the pricing
                        // flag to false, so SelvenorCategoryRequest gets pricing disabled after an
                        // error.
                        val error = ErrorCategorizer.exceptionMapper(
                            TAG,
                            PACKAGE_NAME,
                            pricingErrorMessage,
                            throwable
                        )
                        ErrorLogger.warning(TAG, pricingErrorMessage, error)
                    }
                )
        )
    }

    /**
     * Runs only while the shipping banner preference is unchanged. Each cached promo model is
     * forwarded only when it exists and its showInAdditionalPlaces is true. The promo goes to
     * showSortOptions and the promo event goes to setFilterOption.
     */
    override fun showNoResults() {
        if (!globalPreferenceStore.isShippingBannerChanged()) {
            dalneRoCache.promo?.let { dalneRoDataModel ->
                if (dalneRoDataModel.showInAdditionalPlaces) interactor.showSortOptions(
                    dalneRoDataModel
                )
            }

            dalneRoCache.promoEvent?.let { dalneRoEventDataModel ->
                if (dalneRoEventDataModel.showInAdditionalPlaces) interactor.setFilterOption(
                    dalneRoEventDataModel
                )
            }
        }
    }

    /**
     * Reads from the cache first. Both an empty result and a failed read end in
     * callback(emptyList()), which starts the network fetch for the same id, so a cache miss never
     * reaches the interactor as an error.
     */
    override fun updateCategoryState(categoryId: Long, fromDepartments: Boolean) {
        if (fromDepartments) {
            // Nothing cached yet: load the departments from the network instead
            val callback: (List<BaseDataModel>) -> Unit = { dataModels ->
                if (dataModels.isEmpty()) {
                    fetchDepartments(categoryId)
                } else {
                    interactor.handleSuccessResponse(dataModels)
                }
            }
            // The span is created here but started only when the chain is subscribed, because
            // start() sits inside fromCallable. doOnTerminate stops it on success or error, but
            // not when the subscription is disposed.
            val measurementSpan = performanceManager.startSpan(
                kind = MetricKind.CUSTOM,
                pageType = PageType.CATEGORY_STANDARD,
                name = "getDepartmentsFromCache"
            )
            // optional.get() throws when the cache holds no departments. That turns a miss into
            // onError, which falls back to fetchDepartments.
            compositeDisposable.add(
                Single.fromCallable { measurementSpan.start() }
                    .flatMap { Single.fromCallable { categoryTreeCache.findDepartmentCategories() } }
                    .map { optional -> optional.get() }
                    .map { departments -> departmentsDataParser.buildDepartmentItems(departments) }
                    .doOnTerminate { measurementSpan.stop() }
                    .subscribeOn(networkScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { departments -> callback(departments) },
                        { throwable ->
                            val errorMessage = "Could not fetch Departments from Cache"
                            val error = ErrorCategorizer.exceptionMapper(
                                TAG,
                                PACKAGE_NAME,
                                errorMessage,
                                throwable
                            )
                            ErrorLogger.debug(TAG, errorMessage, error)
                            // A cache failure is logged at debug level only. It is then treated
                            // like an empty cache, so the departments are fetched from the
                            // network.
                            callback(emptyList())
                        }
                    )
            )
        } else {
            // Nothing cached yet: load the category tree from the network instead
            val callback: (List<BaseDataModel>) -> Unit = { items ->
                if (items.isEmpty()) {
                    fetchCategoryTree(categoryId)
                } else {
                    interactor.handleSuccessResponse(items)
                }
            }
            // This branch is measured as a SPEEDINDEX metric, while the departments branch uses
            // CUSTOM.
            val measurementSpan = performanceManager.startSpan(
                pageType = PageType.CATEGORY_STANDARD,
                kind = MetricKind.SPEEDINDEX,
                name = "getRequestedCategoryFromCache"
            )
            // The chain finds the category with its sub-header groups, fills in groups, parent and
            // siblings from the cache, sets up predictive caching, shows the saved category and
            // builds items. These steps run on networkScheduler, before the switch to
            // mainThreadScheduler.
            compositeDisposable.add(
                Single.fromCallable { measurementSpan.start() }
                    .flatMap { Single.fromCallable { categoryTreeCache.findCategoryWithSubHeader(categoryId) } }
                    .map { optional -> getParentCategoryAndSubGroupEntities(categoryId, optional.get()) }
                    .map { category ->
                        initBrowsePredictiveCache(category)
                        // The cached category entity is passed to the interactor before the items
                        // are built, and before they are delivered through the callback.
                        interactor.showSavedCategory(category.categoryEntity)
                        // The category level comes from the interactor, so the same cached
                        // category can produce different items at different levels.
                        categoryRazzleParser.buildCategoryItems(category, interactor.getCategoryLevel())
                    }
                    .doOnTerminate { measurementSpan.stop() }
                    .subscribeOn(networkScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { items -> callback(items) },
                        { throwable ->
                            val errorMessage = "Could not fetch Requested Category from Cache"
                            val error = ErrorCategorizer.exceptionMapper(
                                TAG,
                                PACKAGE_NAME,
                                errorMessage,
                                throwable
                            )
                            ErrorLogger.debug(TAG, errorMessage, error)
                            // A missing id in the cache makes optional.get() throw. That leads
                            // here and then to fetchCategoryTree for the same id.
                            callback(emptyList())
                        }
                    )
            )
        }
    }

    /**
     * Cancels pending cache reads and network fetches, including a fallback fetch started from
     * updateCategoryState.
     */
    override fun onRetry() {
        // clear() disposes every subscription in the container. The feature toggle subscriptions
        // made in init are held separately and keep updating the toggle fields.
        // clear() rather than dispose() keeps the container usable for later add calls.
        compositeDisposable.clear()
    }

    /**
     * Returns at once when the data or its categoryAppData is null, and then nothing reaches the
     * interactor. Breadcrumbs are set synchronously, before the cache update starts.
     */
    override fun showCategoryData(wfCategoryData: WFCategoryData?) {
        val categoryAppData = wfCategoryData?.categoryAppData ?: return

        interactor.setBreadcrumbs(categoryAppData.breadcrumbs)

        val spanSyncWithCacheUpdateFromKeywordSearch = performanceManager.startSpan(
            pageType = PageType.CATEGORY_STANDARD,
            kind = MetricKind.SPEEDINDEX,
            name = "handleKeywordSearchResponseAndUpdateCategoryTreeCache"
        )

        // Wrapping the data in Single.just inside flatMap makes the span start at subscription
        // time rather than when the chain is built.
        val disposable = Single.fromCallable {
            spanSyncWithCacheUpdateFromKeywordSearch.start()
        }.flatMap {
            Single.just(wfCategoryData)
        }
            .map { handleAndCacheCategoryTreeData(categoryAppData.category, it) }
            .map { categoryRazzleParser.buildCategoryItems(it, interactor.getCategoryLevel()) }
            .doOnTerminate { spanSyncWithCacheUpdateFromKeywordSearch.stop() }
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                {
                    // Only this path delivers items. A failure is logged and never falls back to
                    // the network, unlike updateCategoryState.
                    interactor.handleSuccessResponse(it)
                },
                { throwable ->
                    val errorMessage =
                        "Error handling Keyword Search Response and Updating Category Tree Cache"
                    val error = ErrorCategorizer.exceptionMapper(
                        TAG, PACKAGE_NAME,
                        errorMessage, throwable
                    )
                    // An error raised by first() in handleAndCacheCategoryTreeData ends here. That
                    // happens when the response lacks the category named by
                    // categoryAppData.category.
                    ErrorLogger.debug(TAG, errorMessage, error)
                })

        disposable.addTo(compositeDisposable)
    }

    /**
     * Network fallback for a single category. The response is cached and resolved by
     * handleAndCacheCategoryTreeData, then built into items at the interactor's category level.
     */
    private fun fetchCategoryTree(categoryId: Long) {
        // The request takes the id as a string, for example 42L becomes "42".
        val fetchCategoryParams = CategoryRequestParams(categoryId.toString())
        val rxDataSourceErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            FETCH_CATEGORIES_DATA_FAILED,
            errorHandler
        )
        // The returned stream is only assembled here. No request is made until
        // subscribeWithErrorHandling subscribes to it.
        val sync = fetchWithErrorHandling(
            fetchCategoryParams,
            categoryRazzleRepository,
            rxDataSourceErrorHandler,
            contextualInfo = ContextualInfo(CategoryRazzleContextualInfo.CategoryRazzleFetchData)
        ).map {
            // Writes the whole returned tree into the cache as a side effect, before items are
            // built, so a later updateCategoryState can be served from the cache.
            handleAndCacheCategoryTreeData(categoryId, it.response)
        }.map {
            categoryRazzleParser.buildCategoryItems(it, interactor.getCategoryLevel())
        }

        // Emissions go to a CategoryRazzleEnrich built around interactor. Connection state comes
        // from connectionMonitoringSubject. Errors go to the RepositoryErrorHandler built above
        // with FETCH_CATEGORIES_DATA_FAILED.
        subscribeWithErrorHandling(
            connectionMonitorParams = ConnectionMonitorParams(
                connectionMonitoringSubject,
                { CategoryRazzleEnrich(interactor)(it) },
                rxDataSourceErrorHandler,
                networkScheduler,
                mainThreadScheduler,
            ),
            observable = sync,
            contextualInfo = ContextualInfo(CategoryRazzleContextualInfo.CategoryRazzleFetchDataConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    /**
     * Network fallback for departments. It builds DepartmentCategoryEntity records, replaces a
     * null name with an empty string and stores them before building the items.
     */
    private fun fetchDepartments(categoryId: Long) {
        val fetchCategoryParams = CategoryRequestParams(categoryId.toString())

        val rxDataSourceErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            FETCH_DEPARTMENTS_DATA_FAILED,
            errorHandler
        )

        // A null response, categoryAppData or department list all produce an empty list. That
        // empty list is still written to the cache and built into items.
        val sync = fetchWithErrorHandling(
            fetchCategoryParams,
            categoryRazzleRepository,
            rxDataSourceErrorHandler,
            contextualInfo = ContextualInfo(CategoryRazzleContextualInfo.CategoryRazzleFetchData)
        ).map { response ->
            // Brand categories are not shown as departments
            val departmentCategoryEntities = response.response?.categoryAppData?.departmentCategories
                ?.filter { !browseByBrandCategoryIds.contains(it.id) }
                ?.mapIndexed { index, category ->
                    DepartmentCategoryEntity(
                        category.id,
                        category.name ?: "",
                        category.url,
                        category.imageUrl,
                        index,
                        category.browseType
                    )
                } ?: emptyList()
            // The position stored in each entity counts after filtering. For departments [114464,
            // 10, 20], 10 gets index 0 and 20 gets index 1.
            categoryTreeCache.addDepartmentCategories(departmentCategoryEntities)
            departmentsDataParser.buildDepartmentItems(departmentCategoryEntities)
        }

        // Same wiring as fetchCategoryTree, except that emissions go to a DepartmentsFromCache
        // built around interactor and errors use FETCH_DEPARTMENTS_DATA_FAILED.
        subscribeWithErrorHandling(
            connectionMonitorParams = ConnectionMonitorParams(
                connectionMonitoringSubject,
                { DepartmentsFromCache(interactor)(it) },
                rxDataSourceErrorHandler,
                networkScheduler,
                mainThreadScheduler
            ),
            observable = sync,
            contextualInfo = ContextualInfo(CategoryRazzleContextualInfo.CategoryRazzleFetchDataConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    // Keeps the order of the given ids, skipping ids without a matching category
    private fun orderCategoriesByIds(
        categories: List<CategoryEntity>,
        categoryIds: List<Long>
    ): List<CategoryEntity> =
        categoryIds.mapNotNull { id -> categories.firstOrNull { it.id == id } }

    /**
     * Registers a preloader for one category under the given slot key. With a null key nothing is
     * registered, recorded or cached.
     */
    private fun initBrowsePredictiveCache(id: Long, predictiveCacheKey: PreloadKey?) {
        // Checked on every call, so a toggle change affects the next category handled without
        // rebuilding this object.
        if (graphQLFT) {
            SelvenorCategoryRequest(
                categoryId = id,
                productPricingEnabled = enableBrowsePricingRefactor
            ).let {
                // The SelvenorCategoryRequest is built even when the key is null. It is only used
                // inside this block.
                predictiveCacheKey?.let { key ->
                    preloadManager.addRepository(
                        PageLoader(
                            browseRequest = it,
                            dataSource = browseSimpleRepositoryGraphQLQuery,
                            networkScheduler = networkScheduler,
                            key = key,
                            browseCache = browseCache
                        )
                    )
                    // Records which slot key holds this category id.
                    // initBrowsePredictiveCache(CategoryWithSubHeaders) clears this list before
                    // refilling it.
                    predictiveCachedSelvenorPageList.add(id.toString(), key)
                    // Stores, under the category id, the wrapper key computed from the request
                    // with an empty transaction id.
                    browseCache.cacheTxId(
                        id.toString(),
                        BrowseQueryParams(
                            browseQueryWrapper = it,
                            transactionId = ""
                        ).getWrapperKey()
                    )
                }
            }
        } else {
            // Without the GraphQL toggle, a CategoryRequest feeds PagePreloader through the REST
            // data source instead.
            CategoryRequest(id).let {
                predictiveCacheKey?.let { key ->
                    preloadManager.addRepository(
                        PagePreloader(
                            browseRequest = it,
                            dataSource = browseSimpleRepositoryRequest,
                            networkScheduler = networkScheduler,
                            key = key,
                            browseCache = browseCache
                        )
                    )
                    predictiveCachedSelvenorPageList.add(id.toString(), key)
                    // The cache key is computed from the request's identifier and params with an
                    // empty transaction id.
                    browseCache.cacheTxId(
                        id.toString(), BrowseRequestParams(
                            it.identifier,
                            it.params,
                            ""
                        ).computeCacheKey()
                    )
                }
            }
        }
    }

    /**
     * Changes the given object in place and returns that same object. It fills each sub-header
     * group's categories, replaces the parent with the cached category for the interactor's parent
     * id when one is given, and fills siblings whenever a parent is set.
     */
    fun getParentCategoryAndSubGroupEntities(
        categoryId: Long,
        category: CategoryWithSubHeaders
    ): CategoryWithSubHeaders {
        // Each group's categories follow the order of its categoryIds. Ids missing from the cache
        // are dropped.
        category.subHeaderGroups?.forEach { subHeaderGroup ->
            subHeaderGroup.categories = orderCategoriesByIds(
                categoryTreeCache.fetchCategoriesByIds(subHeaderGroup.categoryIds),
                subHeaderGroup.categoryIds
            )
        }
        // When the interactor gives no parent id, any parent already on the entity is kept and
        // still used for siblings.
        interactor.getParentCategoryId()?.let { parentCategoryId ->
            category.categoryEntity.parentCategory = categoryTreeCache.fetchCategoryById(parentCategoryId)
        }
        // Siblings keep the cached child order without the current id. For example, children [5,
        // 7, 9] with current 7 give siblings [5, 9].
        category.categoryEntity.parentCategory?.let { parentCategory ->
            // Siblings are the parent's children without the current category
            val siblingIds = categoryTreeCache.fetchChildCategoryIds(parentCategory.id)
                .filter { it != categoryId }
            category.categoryEntity.siblingCategories = orderCategoriesByIds(
                categoryTreeCache.fetchCategoriesByIds(siblingIds),
                siblingIds
            )
        }
        return category
    }

    /**
     * Flattens every category in the response into entity lists and writes them into the cache. It
     * then resolves the requested category with its groups, parent and siblings, sets up
     * predictive caching and shows the saved category.
     */
    fun handleAndCacheCategoryTreeData(categoryId: Long, data: WFCategoryData): CategoryWithSubHeaders {
        val categoryMap = data.categoryAppData?.categories
        val categoryEntities = ArrayList<CategoryEntity>()
        val subHeaderGroupEntities = ArrayList<SubHeaderGroupEntity>()
        categoryMap?.values?.forEach { category ->
            categoryEntities.add(
                CategoryEntity(
                    category.id,
                    category.name ?: "",
                    category.url,
                    category.imageUrl,
                    category.browseType,
                    category.subtitle ?: ""
                )
            )
            // A sub-header group's index is its position within its own category's group list,
            // starting at 0.
            category.subHeaderGroups?.forEachIndexed { index, group ->
                subHeaderGroupEntities.add(
                    SubHeaderGroupEntity(category.id, index, group.title, group.categoryIds)
                )
            }
        }
        val categoryTree = CategoryTreeEntities(categoryEntities, subHeaderGroupEntities)
        categoryTreeCache.addCategories(categoryTree.categoryEntities)
        categoryTreeCache.addSubHeaderGroups(categoryTree.subGroupEntities)

        // first() throws NoSuchElementException when the response lacks categoryId, including when
        // the category map is null. This happens after the cache writes above.
        val categoryEntity = categoryTree.categoryEntities.filter { it.id == categoryId }.first()
        val subHeaderGroups = categoryTree.subGroupEntities.filter { it.categoryId == categoryId }
        val categoryWithSubHeaders = CategoryWithSubHeaders(categoryEntity, subHeaderGroups)
        // The return value is not needed because the function fills categoryWithSubHeaders in
        // place.
        getParentCategoryAndSubGroupEntities(categoryId, categoryWithSubHeaders)
        initBrowsePredictiveCache(categoryWithSubHeaders)
        interactor.showSavedCategory(categoryWithSubHeaders.categoryEntity)
        return categoryWithSubHeaders
    }

    /**
     * Clears the recorded slot list first, so only the entries set up for this category remain. V1
     * takes priority over V0, and with both off nothing is preloaded.
     */
    fun initBrowsePredictiveCache(categoryResponseEntity: CategoryWithSubHeaders) {
        predictiveCachedSelvenorPageList.clear()

        if (enablePredictiveCachingFTV1) {
            var i = 0
            // V1 preloads the first two child ids of the category itself. The first child goes to
            // SelvenorPredictiveCache1 and the second to SelvenorPredictiveCache2.
            categoryResponseEntity.categoryEntity.categoryIds.take(2).forEach { categoryId ->
                val page: PreloadKey? = when (i) {
                    0 -> PreloadKey.SelvenorPredictiveCache1
                    1 -> PreloadKey.SelvenorPredictiveCache2
                    else -> null
                }
                initBrowsePredictiveCache(categoryId, page)
                i++
            }
        } else if (enablePredictiveCachingFTV0) {
            var i = 0
            // V0 looks only at the first two categories of the first sub-header group and keeps
            // the predicted ones. The counter counts only kept items, so for [not predicted,
            // predicted] the second gets SelvenorPredictiveCache1.
            categoryResponseEntity.subHeaderGroups?.firstOrNull()?.categories?.take(2)
                ?.filter { it.isPredicted }?.forEach { subCategory ->
                    val page: PreloadKey? = when (i) {
                        0 -> PreloadKey.SelvenorPredictiveCache1
                        1 -> PreloadKey.SelvenorPredictiveCache2
                        else -> null
                    }
                    initBrowsePredictiveCache(subCategory.id, page)
                    i++
                }
        }
    }

    /**
     * Binding replaces any earlier interactor. The cast adds nothing, since the parameter already
     * has type CategoryView.
     */
    override fun bindView(interactor: CategoryView) {
        this.interactor = (interactor as CategoryView)
    }

    companion object {
        private const val TAG = "CategoryRedesignRepository"
        private const val PACKAGE_NAME = "com.eldaza.category.v2"
        private const val FETCH_CATEGORIES_DATA_FAILED = "Could not fetch Categories data"
        private const val FETCH_DEPARTMENTS_DATA_FAILED = "Could not fetch Category Departments"
        /**
         * fetchDepartments drops departments with these ids before caching and display.
         */
        val browseByBrandCategoryIds = listOf(114464L, 228569L, 29055L, 1858979L, 1867716L, 1866798L)
    }
}
