/*
 * Fetches the signed-in customer's registry checklist over a persisted GraphQL query and turns the
 * result into a three-level CategoryTree for the interactor. bindView must run before any response
 * arrives. fetchData starts a network timing, subscribes on the given schedulers, and passes the
 * first registry to onRegistryLoaded, which stops the timing and builds the tree. Errors are
 * logged and the interactor gets nothing. clear drops pending requests.
 */
package app.registry.checklist

import app.auth.CustomerStore
import app.lists.rename.logError
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.graphql.input.PersistedQueryRequest
import logging.frontend.LogFrameworkStarter
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.category.BottomLevelCategory
import app.category.CategoryTree
import app.category.MidLevelCategory
import app.category.TopLevelCategory
import d.a.s.y.registry.query.RegistryChecklistQuery
import d.a.registry.items.model.RegistryCategory
import d.a.registry.items.model.RegistryItem
import app.tracking.TransactionToken
import com.eldaza.registry.checklist.RegistryChecklistRequests
import com.eldaza.registry.network.response.Registry
import com.eldaza.registry.network.response.RegistryChecklist
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class RegistryChecklistPresenter(
        private val customerProvider: CustomerStore,
        private val trackingInfo: TransactionToken,
        private var subscribeOn: Scheduler,
        private var observeOn: Scheduler,
        private val performanceManager: PerformanceManager,
        requestsFactory: ServiceLocator
) : ChecklistRepository {

    /**
     * Set only by bindView; if a response arrives first, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ChecklistInteractor
    /**
     * Collects each request's subscription so that clear can cancel any that are still in flight.
     */
    private val compositeDisposable = CompositeDisposable()

    private val requests: RegistryChecklistRequests =
        requestsFactory.getService(RegistryChecklistRequests::class.java)

    override fun fetchData() {
        val performanceMeasurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.REGISTRY_CHECKLIST
        )
        performanceMeasurement.start()

        // An empty customer id is sent as -1, so "" gives -1 and "42" gives 42. Only the first
        // registry in the connection is used. An empty registries list makes get(0) throw inside
        // map, and that lands in the error handler.
        compositeDisposable.add(
                requests.fetchChecklistRegistry(
                        PersistedQueryRequest(
                                RegistryChecklistQuery(
                                        if (customerProvider.customer.customerId.isEmpty()) -1 else customerProvider.customer.customerId.toLong()
                                )
                        ),
                        "7db5be8751999df0e033cdca51522653",
                        trackingInfo.transactionId
                )
                        .map { response -> response.response.data?.registryConnection?.registries?.get(0) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { registry -> onRegistryLoaded(performanceMeasurement, registry) },
                        { throwable -> logCheckListError(throwable) })
        )
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but stays usable, so fetchData
     * can be called again afterwards.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: ChecklistInteractor) {
        this.interactor = interactor
    }

    /**
     * Builds the checklist category tree out of the [Registry] entity received
     * from the GraphQL server.
     */
    private fun onRegistryLoaded(performanceMeasurement: PerformanceMeasurement, registry: Registry?) {
        // Stopped before the tree is built, so the timing covers only the request and its
        // delivery.
        performanceMeasurement.stop()
        // Flattens all three levels into an id lookup in insertion order. A repeated id keeps the
        // last category stored under it.
        val categories = LinkedHashMap<Long, RegistryCategory>()
        // Mapped category ids that already have at least one registry item. Items without a mapped
        // category or id are skipped.
        val registeredCategories = LinkedHashSet<String>()

        // A null registry, checklist or category list skips every loop, and an empty CategoryTree
        // is still delivered.
        registry?.checklist?.categories?.forEach {
            categories[it.id] = it
            it.children.forEach {
                categories[it.id] = it
                it.children.forEach {
                    categories[it.id] = it
                }
            }
        }

        registry?.itemList?.items?.edges?.forEach {
            val mappedCategory = (it.node as RegistryItem).mappedChecklistCategory ?: return@forEach
            val mappedCategoryId = mappedCategory.categoryId ?: return@forEach
            registeredCategories.add(mappedCategoryId)
        }

        val checkList: RegistryChecklist? = registry?.checklist
        val topCategoryStream = ArrayList<RegistryCategory>()
        // A top category is kept only if at least one of its mid-level children has children. For
        // example, mids with 0 and 3 children keep it, and mids with 0 and 0 drop it.
        checkList?.categories?.forEach {
            var isVisible = false
            it.children.forEach {
                if (!it.children.isEmpty()) {
                    isVisible = true
                    return@forEach
                }
            }
            if (isVisible) {
                topCategoryStream.add(it)
            }
        }

        // Lookups use ids collected from this same checklist, so they resolve to the stored
        // category for that id.
        val topLevelCategories = ArrayList<TopLevelCategory>()
        topCategoryStream.forEach { topLevelCategory ->
            val topLevelName = (categories[topLevelCategory.id] ?: return@forEach).name
            val midLevelCategories = ArrayList<MidLevelCategory>()
            topLevelCategory.children.forEach { midLevelCategory ->
                val mappedMidLevelCategory = categories[midLevelCategory.id] ?: return@forEach
                val bottomLevelCategories = ArrayList<BottomLevelCategory>()
                // The index is the position in the mid-level category's child list, counting any
                // entries skipped above.
                midLevelCategory.children.forEachIndexed { index, bottomLevelCategory ->
                    val mappedBottomCategory = categories[bottomLevelCategory.id] ?: return@forEachIndexed
                    // When mappedCategory is null, toString on the null id gives the text "null".
                    // The last argument marks whether the registry already holds an item in this
                    // category.
                    bottomLevelCategories.add(BottomLevelCategory(
                            index,
                            mappedBottomCategory.id,
                            mappedBottomCategory.mappedCategory?.categoryId.toString(),
                            mappedBottomCategory.imageId,
                            mappedBottomCategory.name,
                            mappedBottomCategory.isVisible,
                            registeredCategories.contains(mappedBottomCategory.mappedCategoryId)
                    ))
                }

                // Name and mapped id come from the looked-up category, while the image comes from
                // the tree node itself.
                midLevelCategories.add(MidLevelCategory(
                        mappedMidLevelCategory.mappedCategoryId,
                        mappedMidLevelCategory.name,
                        midLevelCategory.imageId,
                        bottomLevelCategories))
            }

            topLevelCategories.add(TopLevelCategory(topLevelName, midLevelCategories))
        }

        // Time to display content
        interactor.setChecklistData(CategoryTree(topLevelCategories))
    }

    companion object {
        /**
         * May be null when the class has no package; it is passed to the error wrapper as it is.
         */
        private val PACKAGE_NAME = RegistryChecklistPresenter::class.java.`package`?.name
        private const val TAG = "t"
        private fun logCheckListError(throwable: Throwable) {
            LogFrameworkStarter.logError(TAG, "checkListGraphQLRequest", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "checkListGraphQLRequest", throwable))
        }
    }

}
