package app.sales.expiredevent.args

import android.app.Application
import app.auth.LoginStateProvider
import app.core.main.BR
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.features.StoreFeatureProvider
import app.login.email.EmailChangeListener
import app.price.PriceFormatter
import app.sales.related.SaleItemsBuilder
import app.text.HtmlTextFormatter
import app.timer2.TimerBackend
import app.ui.countdown.CountdownTicker
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWelviNixInfo
import com.google.gson.Gson
import d.a.sales.viewmodel.EndOfSaleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The ended sale's page: its bricks are built from the sale it was opened with (the ended sale's card telling when it
 * ended, then its featured sales) once, into an empty page only; a heart tapped while signed out asks for sign-in and,
 * once the customer is signed in, adds that product to a list.
 */
@RunWith(RobolectricTestRunner::class)
class ExpiredEventRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val ticker = object : CountdownTicker {
        override fun track(timer: TimerBackend) {}
        override fun stop() {}
        override fun clear() {}
        override fun resume() {}
    }

    private val added = mutableListOf<List<Brick>>()
    private fun view(empty: Boolean): ExpiredEventView = proxy { name, args ->
        when (name) {
            "isEmpty" -> empty
            "addBricks" -> { @Suppress("UNCHECKED_CAST") added += args!![0] as List<Brick>; null }
            else -> null
        }
    }

    private var signedIn = false
    private val loginState: LoginStateProvider = proxy { name, _ -> if (name == "isLoggedIn") signedIn else null }

    private val calls = mutableListOf<String>()
    private var afterLogin: EmailChangeListener? = null
    private val router: ExpiredEventRouter = proxy { name, args ->
        when (name) {
            "requireLogin" -> { afterLogin = args!![0] as EmailChangeListener; calls += name; null }
            "addToList" -> { calls += "addToList ${(args!![0] as WFProduct).sku}"; null }
            else -> null
        }
    }

    /** The page's interactor over the sale it was opened with, and the presenter made on it. */
    private fun page(info: WFWelviNixInfo?): Pair<ExpiredEventInteractorImpl, ExpiredEventPresenterImpl> {
        val priceFormatter = PriceFormatter(app.resources, proxy<StoreFeatureProvider> { _, _ -> null })
        val interactor = ExpiredEventInteractorImpl(
            ExpiredEventInitialData(info, null),
            SaleItemsBuilder(app.resources, priceFormatter, HtmlTextFormatter()),
            loginState,
            proxy<ExpiredEventTracker> { _, _ -> null })
        return interactor to ExpiredEventPresenterImpl(interactor, ticker,
            ExpiredEventBrickGenerator(app.resources, BrickPaddingFactory(), priceFormatter))
    }

    @Test
    fun theEndedSalesCardAndItsFeaturedSalesLoadOnceIntoAnEmptyPage() {
        val info = Gson().fromJson("""{"id":7,"name":"Lamp Week","end_date":"2030-03-04 10:00:00","isExpired":true,
            "relatedContent":[{"__typename":"eventCard","id":8,"name":"Rug Days","end":"2030-05-01 00:00:00"}]}""",
            WFWelviNixInfo::class.java)
        val (_, presenter) = page(info)

        presenter.attachView(view(empty = true), router)
        val bricks = added.single()
        assertEquals(3, bricks.size)
        assertEquals(listOf(R.layout.sales_expired_event, R.layout.sales_limited_sales_event),
            listOf(bricks.first(), bricks.last()).map { (it as Brick2).getLayoutId() })
        val endOfSale = (bricks[0] as Brick2).getBindingVariable(BR.viewModel) as EndOfSaleViewModel
        assertEquals("Sale ended 03/04/2030", endOfSale.endOfSaleText)

        presenter.detachView()
        presenter.attachView(view(empty = false), router)
        assertEquals(1, added.size)
    }

    @Test
    fun aHeartTappedWhileSignedOutAsksForSignInThenAddsTheProductToAList() {
        val (interactor, presenter) = page(null)
        presenter.attachView(view(empty = false), router)

        interactor.onProductClicked("LMP-1")
        assertEquals(listOf("requireLogin"), calls)

        signedIn = true
        afterLogin!!.onEmailChanged("shopper@example.com")
        assertEquals(listOf("requireLogin", "addToList LMP-1"), calls)

        interactor.onViewDestroyed()
        interactor.onProductClicked("LMP-2")
        assertTrue(calls.none { it.endsWith("LMP-2") })
    }
}
