package app.deeplink.handlers

import android.app.Application
import app.browse.BrowseFragmentFactory
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeeplinkOrigin
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.LaunchStrategy
import app.deeplink2.RoutesRepository
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.cyletra.application.personalinfo.CyletraPersonalInfoFragment
import com.eldaza.eldaza.more.debugoptions.DebugOptionsFragment
import com.eldaza.recentlyviewed.RecentlyViewedFragment
import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * What the recently-viewed, Cyletra, registry browse and app configuration deeplink handlers open
 * for a link, and how.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModalAndRegistryDeeplinkHandlersTest {

    /** Records the destinations the handlers hand to the router, tagged with the call used. */
    private class RecordingView : DeeplinkView {
        val shown = mutableListOf<Pair<String, DeeplinkDestination>>()
        override fun onDismiss() = Unit
        override fun showError(message: String) = Unit
        override fun showDestination(result: DeepLinkResolution) = Unit
        override fun showFragment(destination: DeeplinkDestination) {
            shown += "fragment" to destination
        }
        override fun showResult(destination: DeeplinkDestination) {
            shown += "result" to destination
        }
        override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val view = RecordingView()

    private fun input(url: String) = DeepLinkInput(url, null, DeeplinkOrigin.EXTERNAL)

    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    @Test
    fun recentlyViewedOpensAsModalOnTheAccountTabForAnyLink() {
        val link = input("eldaza://recently_viewed")

        assertTrue(RecentlyViewedDeeplinkHandler(view).canHandle(link))

        val (call, destination) = view.shown.single()
        assertEquals("result", call)
        assertEquals(4, destination.selectedTab)
        assertTrue(destination.deeplinkInput === link)
        val launch = destination.fragments.single()
        assertTrue(launch.fragment is RecentlyViewedFragment)
        assertEquals(LaunchStrategy.AS_MODAL, launch.launchStrategy)
    }

    @Test
    fun cyletraWaitsForItsToggleThenOpensTheFormOrTheAccountScreenOnce() {
        val toggles = mutableMapOf<FeatureToggleKey, PublishSubject<Boolean>>()
        val helper = fake<FeatureTogglesHelper> { name, args ->
            if (name == "getToggleValueAsObservable") toggles.getOrPut(args[0] as FeatureToggleKey) { PublishSubject.create() } else null
        }
        fun open(): PublishSubject<Boolean> {
            assertTrue(CyletraDeeplinkStrategy(view, helper, "Eldaza").canHandle(input("eldaza://eldaza_card")))
            return toggles.getValue(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA).also { toggles.clear() }
        }

        // Enabled: the personal-info form as a modal; later emissions route nothing more.
        val enabled = open()
        assertTrue(view.shown.isEmpty())
        enabled.onNext(true)
        enabled.onNext(false)
        // Disabled, and a toggle that fails: the account screen, untitled, in place.
        open().onNext(false)
        open().onError(IllegalStateException("toggles unavailable"))

        assertEquals(3, view.shown.size)
        view.shown.forEach { (call, destination) ->
            assertEquals("result", call)
            assertEquals(4, destination.selectedTab)
            assertEquals("CYLETRA", destination.trackingScreenName)
        }
        val form = view.shown[0].second.fragments.single()
        assertTrue(form.fragment is CyletraPersonalInfoFragment)
        assertEquals(LaunchStrategy.AS_MODAL, form.launchStrategy)
        view.shown.drop(1).forEach { (_, destination) ->
            val account = destination.fragments.single()
            assertTrue(account.fragment is MyAccountFragment)
            assertEquals("", account.fragment.title)
            assertEquals(LaunchStrategy.CHANGE_FRAGMENT, account.launchStrategy)
        }
    }

    @Test
    fun registryBrowseOpensOverTheRegistryLandingByPathAndRegistryId() {
        val toggles = fake<FeatureTogglesHelper> { _, _ -> Observable.just(false) }
        val handler = BrowseHandler(view, BrowseFragmentFactory(toggles))
        listOf(
            "https://www.eldaza.com/registry/curated-collections?registry_id=12",
            "https://www.eldaza.com/registry/shop-by-style?registry_id=abc",
            "https://www.eldaza.com/registry/browse_landing?registry_id=7",
            "https://www.eldaza.com/registry/browse_landing"
        ).forEach { assertTrue(handler.canHandle(input(it))) }

        val opened = view.shown.map { (call, destination) ->
            assertEquals("fragment", call)
            assertEquals(-1, destination.selectedTab)
            val (landing, browse) = destination.fragments.map { it.fragment }
            assertTrue(landing is RegistryLandingFragment)
            when (browse) {
                is RegistryBrowseCollectionsFragment -> "${field(browse, "action")}:${field(browse, "registryId")}"
                is RegistryBrowseLandingFragment -> "landing:${field(browse, "registryId")}:${field(browse, "listId")}"
                else -> browse.javaClass.simpleName
            }
        }
        assertEquals(
            listOf("curated-collections:12", "shop-by-style:-1", "landing:7:0", "landing:-1:0"),
            opened
        )
    }

    @Test
    fun appConfigurationOpensTheDebugOptionsWithTheTrackerTransaction() {
        val resources = RuntimeEnvironment.getApplication().resources
        val tracker = fake<DeeplinkView2> { name, _ -> if (name == "getTransactionId") "tx-42" else null }
        val link = input("eldaza://configuration?env=staging")

        assertTrue(AppConfigurationDeepLink(view, tracker, resources).canHandle(link))

        val (call, destination) = view.shown.single()
        assertEquals("result", call)
        assertEquals(0, destination.selectedTab)
        assertEquals("AppConfiguration", destination.trackingScreenName)
        val fragment = destination.fragments.single().fragment as DebugOptionsFragment
        assertEquals("Debug Options", fragment.title)
        assertEquals("tx-42", fragment.transactionId)
        assertEquals(hashMapOf("env" to "staging"), field(fragment, "appConfigMap"))
    }
}
