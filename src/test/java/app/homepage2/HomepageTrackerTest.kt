package app.homepage2

import android.app.Application
import app.auth.CustomerStore
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.core.AbstractScribeNetworkManager
import app.tracking.core.ScribeConfig
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import device.identity.DeviceIdentity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.event.ScribeEvent
import scribe.page.TrackablePage
import scribe.storage.EventStore
import java.lang.reflect.Proxy

/**
 * The homepage's tracker: where clicks and events go for each value of the homepage Scribe toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomepageTrackerTest {

    /** An interface whose calls are recorded as name(args) and answered by [answer]. */
    private inline fun <reified T> fake(calls: MutableList<String>, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = (args ?: emptyArray()).map {
                when (it) {
                    is WebClickEvent -> "click:" + it.location
                    is WebActionEvent -> "action:" + it.actionName + "/" + it.actionType + "/" + it.actionData
                    else -> it
                }
            }
            calls += method.name + arguments.filter { it is String || it is Map<*, *> || it is Enum<*> }.joinToString(prefix = "(", postfix = ")")
            answer(method.name)
        } as T

    private val app: Application = RuntimeEnvironment.getApplication()
    private val managerCalls = mutableListOf<String>()
    private val scribeCalls = mutableListOf<String>()

    private fun tracker(toggle: Observable<Boolean>): HomepageTracker {
        val toggles = fake<FeatureTogglesHelper>(mutableListOf()) { toggle }
        val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val scribe = ScribeDependencies(
            customers, DeviceIdentity(app, AppPreferences(app), app.resources), B2bScribeInfo(),
            object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        val network = object : AbstractScribeNetworkManager(fake<ScribeConfig>(mutableListOf()), Schedulers.trampoline()) {
            override val eventQueue: EventStore<ScribeEvent> get() = throw UnsupportedOperationException()
            override fun enqueue(event: ScribeEvent) = Unit
            override fun sendBatch(batchSize: Int) = Unit
            override fun start() = Unit
            override fun stop() = Unit
        }
        return HomepageTracker(fake<WfTrackingManager>(managerCalls), TransactionToken("tx-7"),
            fake<TrackablePage>(scribeCalls), scribe, toggles, network)
    }

    @Test
    fun clicksGoToTheTrackingManagerAndToScribeOnlyWhenTheToggleIsOnBlankOnesNowhere() {
        tracker(Observable.just(true)).apply { trackClick("  "); trackClick("HP_BANNER") }
        assertEquals(listOf("setClickLocation(HP_BANNER)"), managerCalls)
        assertEquals(listOf("trackClickLocation(click:HP_BANNER)"), scribeCalls)

        managerCalls.clear(); scribeCalls.clear()
        tracker(Observable.just(false)).trackClick("HP_BANNER")
        assertEquals(listOf("setClickLocation(HP_BANNER)"), managerCalls)
        assertEquals(emptyList<String>(), scribeCalls)
    }

    @Test
    fun eventsGoToScribeWhenTheToggleIsOnElseToTheManagerAndNowhereWhenTheToggleFails() {
        val payload = mapOf("sku" to "AB1")
        tracker(Observable.just(true)).trackEvent("FL_HEARTCLICK", payload)
        assertEquals(listOf("trackEvent(action:FL_HEARTCLICK/Tap/{sku=AB1})"), scribeCalls)
        assertEquals(emptyList<String>(), managerCalls)

        scribeCalls.clear()
        tracker(Observable.just(false)).trackEvent("FL_HEARTCLICK", payload)
        assertEquals(listOf("trackEventWithPayload(FL_HEARTCLICK, Tap, Homepage, {sku=AB1}, tx-7)"), managerCalls)

        managerCalls.clear()
        tracker(Observable.error(IllegalStateException("toggles down"))).trackEvent("FL_HEARTCLICK", payload)
        assertEquals(emptyList<String>(), managerCalls + scribeCalls)
    }
}
