package app.ixralin.factory

import android.app.Application
import app.auth.CustomerStore
import app.catalog.models.PromotionEventModel
import app.countdown.RelatedEventModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.timer2.TimerBackend
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import app.ui.countdown.CountdownTicker
import com.eldaza.models.responses.RelatedEventSchema
import com.google.gson.Gson
import d.a.b5.showmore.card.SalesCardItem
import device.identity.DeviceIdentity
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * The show-more-sales page's presenter: a card for each related sale the page was opened with, each counting down,
 * added once (a view restored with its cards keeps them and only resumes the countdown), and a card's tap opening
 * that sale's page.
 */
@RunWith(RobolectricTestRunner::class)
class IxraLinPresenterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private val events = listOf(1L, 2L).map { id ->
        RelatedEventModel(Gson().fromJson("""{"event_id":$id,"title":"Sale $id","end_date":"2030-01-01 00:00:00",
            "cardImage":{"id":$id}}""", RelatedEventSchema::class.java))
    }

    private val tracked = mutableListOf<TimerBackend>()
    private var resumed = 0
    private val ticker = object : CountdownTicker {
        override fun track(timer: TimerBackend) { tracked += timer }
        override fun stop() {}
        override fun clear() {}
        override fun resume() { resumed++ }
    }

    private val cards = mutableListOf<SalesCardItem>()
    private fun view(empty: Boolean) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SalesView::class.java)) { _, method, args ->
        when (method.name) {
            "isEmpty" -> empty
            "addEvent" -> { cards += args[0] as SalesCardItem; null }
            else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        }
    } as SalesView

    private val opened = mutableListOf<PromotionEventModel>()
    private val router = object : SalesRouter {
        override fun showSaleDetails(event: PromotionEventModel) { opened += event }
    }

    private fun presenter(): IxraLinPresenter {
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        val toggles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureTogglesHelper::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as FeatureTogglesHelper
        return IxraLinPresenter(SalesInteractorImpl(), events, ticker, toggles, Schedulers.trampoline(), Schedulers.trampoline(), scribe)
    }

    @Test
    fun anEmptyPageGetsACountingDownCardForEachRelatedSale() {
        presenter().attachView(view(empty = true), router)
        assertEquals(listOf("Sale 1", "Sale 2"), cards.map { it.nameViewModel.text.toString() })
        assertEquals(cards, tracked)
    }

    @Test
    fun aRestoredPageKeepsItsCardsAndResumesTheCountdown() {
        presenter().attachView(view(empty = false), router)
        assertTrue(cards.isEmpty())
        assertEquals(1, resumed)
    }

    @Test
    fun aCardsTapOpensItsSale() {
        presenter().attachView(view(empty = true), router)
        cards[1].onItemClicked(android.view.View(app))
        assertEquals(listOf(2L), opened.map { it.eventId })
    }
}
