package app.myorders.mvp

import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.orders.cache.MyOrdersCache
import app.orders.model.ItemDataModel
import app.orders.model.NoSearchResultsDataModel
import app.orders.model.OrderSummary
import app.orders.model.OrdersDataModel
import app.tracking.TransactionToken
import app.ui.model.NavigationRowDataModel
import com.eldaza.models.responses.graphql.SearchConnection
import com.eldaza.myaccount.common.network.response.Order
import com.eldaza.myaccount.common.network.response.OrderItem
import com.eldaza.myaccount.core.myorders.network.MyOrdersRequests
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import myaccount.filter.model.StatusCount
import myaccount.filter.model.SubmitDataModel
import myaccount.filter.state.FilterState
import myaccount.filter.viewmodel.SubmitViewModel
import myaccount.ordersfilter.mvp.OrdersFilterInteractor
import myaccount.ordersfilter.mvp.OrdersFilterPresenter
import myaccount.ordersfilter.mvp.OrdersFilterTracker
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import scribe.page.TrackablePage
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale

/** My orders: how rows, counts and failures are decided. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyOrdersRulesTest {

    private val gson = Gson()
    private val calls = mutableListOf<String>()
    private lateinit var savedLocale: Locale

    private val toggles = object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
        override fun isToggleEnabled(toggle: FeatureToggleKey) = false
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.just(false)
        override fun refreshToggles() {}
    }

    private val tracker = object : MyOrdersTracking {
        override val trackingInfo = TransactionToken("tx")
        override fun trackSuccess() { calls += "success" }
        override fun trackFailure() { calls += "failure" }
    }

    /** Answers every call with a stream that never emits, or "tx" where a string is asked for. */
    private inline fun <reified T> quiet(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        when (method.returnType) {
            String::class.java -> "tx"
            Observable::class.java -> Observable.never<Any>()
            Boolean::class.javaPrimitiveType -> false
            else -> null
        }
    } as T

    private val presenter = object : MyOrdersListView {
        override fun setOrderCount(orderCount: Int) { calls += "count $orderCount" }
        override fun updateBricks(myOrdersSummaries: List<OrderSummary>) {}
        override fun addPlaceholderBricks(count: Int) {}
        override fun removePlaceholders() {}
        override fun addHeaderBrick(noSearchResultsModel: NoSearchResultsDataModel) {}
        override fun setSelectedFilters(filters: List<String>) {}
        override fun clear() {}
        override fun callTopMostViewLoaded() {}
        override fun setPullToRefreshListener(eldazaNavigationModel: NavigationRowDataModel) {}
        override fun showNoResults() {}
        override fun attachView(v: MyOrdersBricksView?, r: MyOrdersNavigation?) {}
        override fun destroy() {}
        override fun detachView() {}
    }

    private val router = object : MyOrdersNavigation {
        override fun showNetworkUnavailable() { calls += "networkUnavailable" }
        override fun showErrorDialog() { calls += "errorDialog" }
        override fun openItemDetail(orderItemId: Long) {}
        override fun addToCart(sku: String, quantity: Int) {}
        override fun openFilters(itemCountPerStatus: StatusCount, selectedFilterOptions: List<Map<String, String>>, filterSubmitListener: SubmitViewModel.SubmitListener) {}
        override fun openAddProtectionPlan(url: String) {}
        override fun openAddAssembly(url: String) {}
        override fun returnToMyAccount() {}
    }

    private lateinit var repository: MyOrdersRepository
    private lateinit var interactor: OrdersInteractor

    @Before
    fun setUp() {
        savedLocale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        val requests = quiet<MyOrdersRequests>()
        val services = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        repository = MyOrdersRepository(services, tracker, Schedulers.trampoline(), Schedulers.trampoline(), quiet<TrackablePage>())
        interactor = OrdersInteractor(tracker, repository, toggles, MyOrdersCache(gson, RuntimeEnvironment.getApplication()))
        interactor.setPresenter(presenter)
        interactor.setRouter(router)
    }

    @After
    fun tearDown() = Locale.setDefault(savedLocale)

    private fun item(json: String, useCurrentStatus: Boolean = false) =
        ItemDataModel(gson.fromJson(json, OrderItem::class.java), toggles, useCurrentStatus)

    @Test
    fun rowShowsTheActionsAndIndicatorsItsItemCarries() {
        val plain = item("""{"__typename":"Order_Item","productName":"Lamp","myOrdersStatus":"isDelivered","currentStatus":{"dateLabelShort":"Delivered"},"productImageID":1007}""")
        assertEquals("Lamp", plain.name)
        assertEquals("Delivered", plain.orderStatus)
        assertEquals("1007", plain.image)
        assertFalse(plain.hasWarranty() || plain.hasAssembly() || plain.canAddAssembly() || plain.canAddWarranty() ||
            plain.canWriteReview() || plain.isReturnStarted() || plain.isReplacementStarted() || plain.isReplacementCompleted() ||
            plain.isRegistryGift())
        // Nothing to date: no return, delivery, reservation or estimate.
        assertTrue(plain.isStatusDateHidden())

        val offered = item("""{"customerActions":[{"__typename":"Add_Service_Type","url":"https://x/service"},
            {"__typename":"Add_Warranty_Type","url":"https://x/warranty"},{"__typename":"Write_Product_Review"}],
            "serviceBooking":{"scheduledStartWindow":{"startDateTime":"2021-03-05 09:00:00.000000"}},
            "shippingDetails":{"deliveryDate":"2021-03-05 10:00:00.000000"},"registryId":42}""")
        assertTrue(offered.canAddAssembly() && offered.canAddWarranty() && offered.canWriteReview())
        assertTrue(offered.hasAssembly() && offered.isRegistryGift())
        assertFalse(offered.isStatusDateHidden())
        // An add action without its page offers nothing to add.
        assertFalse(item("""{"customerActions":[{"__typename":"Add_Service_Type"}]}""").canAddAssembly())

        assertTrue(item("""{"__typename":"Warranty_Item"}""").hasWarranty())
        assertTrue(item("""{"returnInfo":[{"status":0}]}""").isReturnStarted())
        assertFalse(item("""{"returnInfo":[{"status":99}]}""").isReturnStarted())
        assertTrue(item("""{"replacesId":5}""").isReplacementStarted())
        assertTrue(item("""{"replacementParts":[{}]}""").isReplacementCompleted())
    }

    @Test
    fun rowStatusPrefersReturnsThenDeliveryThenReservationThenEstimate() {
        val returning = item("""{"returnInfo":[{"status":0,"returnPickupDate":"2021-03-08 09:00:00.000000"}],
            "shippingDetails":{"deliveryDate":"2021-03-05 10:00:00.000000"}}""")
        assertTrue(returning.hasReturnNote())
        assertFalse(returning.isNoShippingDetails)
        assertEquals("Mar 08, 2021", ItemDataModel.formatDate(returning.findActiveReturnInfo()!!.returnPickupDate!!, "yyyy-MM-dd hh:mm:ss.SSSSSS", "MMM dd, yyyy"))

        val delivered = item("""{"shippingDetails":{"deliveryDate":"2021-03-05 10:00:00.000000",
            "currentReservation":{"deliveryDate":"2021-03-04 10:00:00.000000"}}}""")
        assertTrue(delivered.isNoShippingDetails)
        assertFalse(delivered.hasReservationOnly())
        assertEquals("Mar 05, 2021", delivered.deliveryDate)

        val byEmail = item("""{"shippingDetails":{"shipMethodId":104,"deliveryDate":"2021-03-05 10:00:00.000000"}}""")
        assertFalse(byEmail.isNoShippingDetails)

        val reserved = item("""{"shippingDetails":{"currentReservation":{"deliveryDate":"2021-03-04 10:00:00.000000"}},
            "currentStatus":{"dateLabelShort":"Arrives","dateShort":"Thu, Mar 4"}}""", useCurrentStatus = true)
        assertTrue(reserved.hasReservationOnly())
        assertEquals("Arrives", reserved.currentStatusText)
        assertEquals("Thu, Mar 4", reserved.scheduledDeliveryDate)

        val estimated = item("""{"shippingDetails":{"shippingEstimates":{"estimatedDeliveryDate":"2021-03-09 10:00:00.000000"}}}""")
        assertTrue(estimated.hasNoShippingEstimate())
        assertEquals("Mar 09, 2021", estimated.estimatedDeliveryDate)
    }

    @Test
    fun rowActionsComeFromTheItemsCustomerActionsAndProduct() {
        val row = item("""{"itemProduct":{"sku":"AB12"},"servicePurchaseOptions":[{"price":49.0}],
            "customerActions":[{"__typename":"Add_Warranty_Type","url":"/warranty"},{"__typename":"Add_Service_Type","url":"/assembly"}]}""")
        assertEquals("AB12", row.productDescription)
        assertEquals("/assembly", row.addServiceText)
        assertEquals("/warranty", row.addWarrantyText)
        assertEquals(49.0f, row.assemblyPrice)
        assertEquals("", item("{}").addServiceText)
    }

    @Test
    fun anAssemblyWindowAtNoonShowsItsAfternoonTime() {
        val booked = item("""{"serviceBooking":{"scheduledStartWindow":{"startDateTime":"2021-03-05 12:30:00.000000"}}}""")
        assertEquals("12:30 PM", booked.assemblyStartTime)
    }

    @Test
    fun ordersListOneRowPerCombinedKitProductAndHidesKitOptionsAndEmptyOrders() {
        val type = object : TypeToken<List<Order>>() {}.type
        val orders: List<Order> = gson.fromJson("""[
            {"id":1,"completeDate":"2021-03-01","searchOrderItems":{"edges":[
                {"node":{"id":10,"productID":5,"__typename":"Kit_Item","kitType":3}},
                {"node":{"id":11,"productID":5,"__typename":"Kit_Item","kitType":3}},
                {"node":{"id":12,"parentOrderItemId":10}},
                {"node":{"id":13}}]}},
            {"id":2,"completeDate":"2021-03-02","searchOrderItems":{"edges":[]}}]""", type)
        val summaries = OrdersDataModel.fromOrders(orders, toggles, interactor, false).orders
        assertEquals(1, summaries.size)
        assertEquals("2021-03-01", summaries[0].orderDate)
        assertEquals(listOf(10L, 13L), summaries[0].items.map { it.productId })
    }

    @Test
    fun orderCountLeavesOutReplacedAndUnknownAndFollowsTheSelectedFilters() {
        val type = object : TypeToken<SearchConnection<OrderItem>>() {}.type
        val facets: SearchConnection<OrderItem> = gson.fromJson("""{"facetFields":[{"values":[
            {"value":"shipped","count":3},{"value":"delivered","count":5},
            {"value":"unknown","count":2},{"value":"isReplaced","count":1}]}]}""", type)
        interactor.showSearchResults(facets)
        assertEquals(listOf("success", "count 8"), calls)

        calls.clear()
        interactor.onClearAll(listOf(mapOf("value" to "shipped")))
        calls.clear()
        interactor.showSearchResults(facets)
        assertEquals(listOf("success", "count 3"), calls)
    }

    @Test
    fun aReopenedFilterStartsWithTheStatusChosenBefore() {
        val chosen = SubmitDataModel(8).apply { updateFilter("isDelivered", 5, true) }.getSelectedFilterOptions()
        val filter = OrdersFilterInteractor(RuntimeEnvironment.getApplication().resources, quiet<OrdersFilterTracker>(),
            FilterState(StatusCount(8, mapOf("isDelivered" to 5)), chosen, quiet<SubmitViewModel.SubmitListener>()))
        var shown: SubmitDataModel? = null
        filter.setPresenter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrdersFilterPresenter::class.java)) { _, method, args ->
            if (method.name == "showSubmitButton") shown = args[0] as SubmitDataModel
            null
        } as OrdersFilterPresenter)

        filter.applyInitialFilters()

        assertEquals(chosen, shown?.getSelectedFilterOptions())
        assertEquals("5", shown?.getSelectedCountText())
    }

    @Test
    fun failedLoadsShowTheErrorDialogExceptConnectionLossWhichShowsNetworkUnavailable() {
        repository.handleError3(HttpException(Response.error<Any>(500, ResponseBody.create(null, ""))), "Orders")
        repository.handleError3(IOException("offline"), "Orders")
        repository.handleError3(IllegalStateException("bad"), "Orders")
        repository.handleErrorWithoutDialog2(IOException("offline"), "Status")
        assertEquals(listOf("failure", "errorDialog", "failure", "networkUnavailable", "failure", "errorDialog"), calls)
    }
}
