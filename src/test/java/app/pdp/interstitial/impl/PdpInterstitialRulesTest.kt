package app.pdp.interstitial.impl

import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.pdp.AddToCartArgs
import app.pdp.interstitial.PdpInterstitialRouter
import app.pdp.interstitial.PdpInterstitialView
import app.pdp.interstitial.request.PDPProductRequestParser
import app.pdp.mapper.PDPProductRequestMapper
import com.eldaza.models.responses.OptionConnection
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.pdp.interstitial.impl.PDPInterstitialContextualInfo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pdp.config.ProductRequestBuilder
import pdp.network.PDPProductDataRequestParams

/**
 * The product interstitial's rules: which product page its fetch leads to, what the rebuilt
 * arguments carry, and which errors reach its screen.
 */
class PdpInterstitialRulesTest {

    private class Router : PdpInterstitialRouter {
        var opened: AddToCartArgs? = null
        var openedFromConfig: ProductRequestBuilder? = null
        override fun openPdpFragment(data: AddToCartArgs) { opened = data }
        override fun openPdpFragmentFromConfig(config: ProductRequestBuilder) { openedFromConfig = config }
    }

    private class Errors : ErrorHandler {
        val logged = mutableListOf<ContextualInfo<*>?>()
        override val errorTextStream = PublishSubject.create<DialogData>()
        override fun <T> logError(contextualInfo: ContextualInfo<T>?, errorLogData: ErrorLogData, enableUI: ErrorHandlingMode) {
            logged.add(contextualInfo)
        }
    }

    private class View(var empty: Boolean = true) : PdpInterstitialView {
        var loadingShown = 0
        val errorsShown = mutableListOf<DialogData>()
        override fun showLoadingView() { loadingShown++ }
        override fun showContentView() {}
        override fun showErrorScreen(dialogData: DialogData) { errorsShown.add(dialogData) }
        override fun isEmpty() = empty
        override fun clear() {}
        override fun saveRecyclerViewState() {}
        override fun restoreRecyclerViewState() {}
        override fun getArgTransactionId(): String? = null
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private fun toggles(newPdp: Boolean) = object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.just(emptyMap())
        override fun isToggleEnabled(toggle: FeatureToggleKey) = false
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> =
            Observable.just(toggle == FeatureToggleKey.ENABLE_NEW_PDP && newPdp)
        override fun refreshToggles() {}
    }

    private fun product(isKit: Boolean, optionCategories: Int) = WFResponse(GraphQLResponse().apply {
        data = GraphQLResponseData().apply {
            product = GraphQLProductResponse().apply {
                this.isKit = isKit
                optionConnection = OptionConnection().apply {
                    repeat(optionCategories) { productOptionCategories.add(WFProductOptionCategory()) }
                }
            }
        }
    })

    /** A presenter over the real interactor and repository, whose data source answers [response]. */
    private fun presenter(args: AddToCartArgs, response: WFResponse<GraphQLResponse>, newPdp: Boolean,
                          errors: Errors = Errors(), requests: MutableList<PDPProductDataRequestParams> = mutableListOf()):
            PdpInterstitialPresenterImpl {
        val source = object : DataSource<PDPProductDataRequestParams, WFResponse<GraphQLResponse>> {
            override fun load(input: PDPProductDataRequestParams): Single<ApiResult<WFResponse<GraphQLResponse>>> {
                requests.add(input)
                return Single.just(ApiResult(response, false, null))
            }
        }
        val repository = PdpInterstitialRepositoryImpl(source, PDPProductRequestParser(), toggles(newPdp), errors,
            Schedulers.trampoline(), Schedulers.trampoline(), BehaviorSubject.createDefault(true))
        return PdpInterstitialPresenterImpl(PdpInterstitialInteractorImpl(repository, args, PDPProductRequestMapper()),
            errors, Schedulers.trampoline(), Schedulers.trampoline())
    }

    @Test
    fun theFetchedProductOpensTheOlderPageWithItsKitAndOptionsUnlessTheNewPageIsOn() {
        val args = AddToCartArgs.AddToCartArgsBuilder("SKU1").setEventId(7L).build()
        val requests = mutableListOf<PDPProductDataRequestParams>()
        val view = View()
        val router = Router()
        presenter(args, product(isKit = true, optionCategories = 2), newPdp = false, requests = requests).attachView(view, router)

        // The loading view shows, the sku goes out without options (none were selected).
        assertEquals(1, view.loadingShown)
        assertEquals(listOf(PDPProductDataRequestParams("SKU1", emptyList())), requests)
        val opened = router.opened!!
        assertEquals("SKU1", opened.sku)
        assertTrue(opened.isKit)
        assertTrue(opened.hasOptions())
        assertEquals(7L, opened.eventId)
        assertNull(router.openedFromConfig)

        // A product without option categories has no options; with the new page on, the config is
        // opened instead.
        val newPageRouter = Router()
        presenter(args, product(isKit = false, optionCategories = 0), newPdp = true).attachView(View(), newPageRouter)
        assertNull(newPageRouter.opened)
        assertTrue(newPageRouter.openedFromConfig != null)
    }

    @Test
    fun openBoxItemsKeepTheOlderPageAndADestroyedViewDropsTheResult() {
        val openBox = AddToCartArgs.AddToCartArgsBuilder("SKU2").setOpenBox(true).build()
        val router = Router()
        presenter(openBox, product(isKit = false, optionCategories = 1), newPdp = true).attachView(View(), router)
        assertTrue(router.opened!!.isOpenBox)
        assertNull(router.openedFromConfig)

        val interactor = PdpInterstitialInteractorImpl(PdpInterstitialRepositoryImpl(
            object : DataSource<PDPProductDataRequestParams, WFResponse<GraphQLResponse>> {
                override fun load(input: PDPProductDataRequestParams) = Single.never<ApiResult<WFResponse<GraphQLResponse>>>()
            }, PDPProductRequestParser(), toggles(false), Errors(), Schedulers.trampoline(), Schedulers.trampoline(),
            BehaviorSubject.createDefault(true)), openBox, PDPProductRequestMapper())
        val late = Router()
        interactor.setRouter(late)
        interactor.onViewDestroyed()
        interactor.onProductDataFetched(app.pdp.interstitial.request.PDPProductDataRequestResult(false, false, false))
        assertNull(late.opened)
    }

    @Test
    fun aResponseWithoutAProductIsLoggedAsTheMonitoredStreamsErrorAndOnlyTheInterstitialsErrorsReachAnEmptyScreen() {
        val errors = Errors()
        val router = Router()
        val view = View()
        val presenter = presenter(AddToCartArgs.AddToCartArgsBuilder("SKU3").build(), WFResponse(GraphQLResponse()),
            newPdp = false, errors = errors)
        presenter.attachView(view, router)
        assertNull(router.opened)
        // The product is read after the fetch, in the stream paired with the toggle, so its failure
        // is the monitored stream's.
        assertEquals(PDPInterstitialContextualInfo.PDPInterstitialConnectionMonitoringContextualInfo, errors.logged.single()?.info)

        val other = DialogData.BasicDialogData("t", "m", ContextualInfo("elsewhere"))
        val own = DialogData.BasicDialogData("t", "m", ContextualInfo(PDPInterstitialContextualInfo.PDPInterstitialFetchDataContextualInfo))
        errors.errorTextStream.onNext(other)
        errors.errorTextStream.onNext(own)
        assertEquals(listOf<DialogData>(own), view.errorsShown)
        // Content already shown stays.
        view.empty = false
        errors.errorTextStream.onNext(own)
        assertEquals(1, view.errorsShown.size)

        // Retrying fetches again without showing the loading view again.
        presenter.retry()
        assertEquals(1, view.loadingShown)
        assertEquals(2, errors.logged.size)
        presenter.detachView()
        errors.errorTextStream.onNext(own)
        assertFalse(view.errorsShown.size > 1)
    }
}
