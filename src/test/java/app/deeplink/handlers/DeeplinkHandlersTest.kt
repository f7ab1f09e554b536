package app.deeplink.handlers

import android.app.Application
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeeplinkOrigin
import app.deeplink2.DeeplinkView
import app.deeplink2.RoutesRepository
import app.pdp.InterstitialFragmentFactory
import com.eldaza.brandlandingpages.BrandFragment
import com.eldaza.hotdeals.HotDealsFragment
import com.eldaza.registry.find.RegistryFindFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The URL rules of the deeplink handlers that parse their link: which links they claim and what
 * they open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeeplinkHandlersTest {

    /** Records the destinations the handlers show. */
    private class RecordingView : DeeplinkView {
        val shown = mutableListOf<DeeplinkDestination>()
        override fun onDismiss() = Unit
        override fun showError(message: String) = Unit
        override fun showDestination(result: DeepLinkResolution) = Unit
        override fun showFragment(destination: DeeplinkDestination) { shown += destination }
        override fun showResult(destination: DeeplinkDestination) { shown += destination }
        override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
    }

    private val view = RecordingView()

    private fun input(url: String, referralId: String? = null) = DeepLinkInput(url, referralId, DeeplinkOrigin.EXTERNAL)

    @Test
    fun brandLinksOpenTheBrandOnTheShopTabOnlyWithABrandId() {
        val handler = BrandDeeplinkHandler(view)

        assertFalse(handler.canHandle(input("https://www.eldaza.com/brand/sofas.htm")))
        assertTrue(handler.canHandle(input("https://www.eldaza.com/brand/acme~B42.HTM")))

        val destination = view.shown.single()
        assertEquals(1, destination.selectedTab)
        val fragment = destination.fragments.single().fragment as BrandFragment
        assertEquals(42L, fragment.requireArguments().getLong("custom_brand_id"))
    }

    @Test
    fun hotDealsLinksNeedASkuAndTakeClassOptionsAndReferralFromTheLink() {
        val handler = HotDealsDeeplinkStrategy(view)

        assertFalse(handler.canHandle(input("https://www.eldaza.com/deals-L12.html")))
        assertTrue(handler.canHandle(input("https://www.eldaza.com/sofa-L12-K~ABC1234.html?refid=GX_77x", "EMAIL-2024-07")))
        assertTrue(handler.canHandle(input("https://www.eldaza.com/sofa-L5-K~XYZ9.html")))

        val (full, bare) = view.shown.map { (it.fragments.single().fragment as HotDealsFragment).initialState!! }
        // The referral id is cut at its last "-".
        assertEquals(listOf("ABC1234", 12L, "77", "EMAIL-2024"), listOf(full.sku, full.classId, full.options, full.refId))
        assertEquals(listOf("XYZ9", 5L, "", ""), listOf(bare.sku, bare.classId, bare.options, bare.refId))
        assertEquals(listOf(2, 2), view.shown.map { it.selectedTab })
    }

    @Test
    fun registryLinksOpenTheFirstMatchingScreenAndTheLandingOtherwise() {
        val pdpFactory = java.lang.reflect.Proxy.newProxyInstance(
            InterstitialFragmentFactory::class.java.classLoader, arrayOf(InterstitialFragmentFactory::class.java)
        ) { _, _, _ -> null } as InterstitialFragmentFactory
        val handler = RegistryHandler(view, pdpFactory)

        listOf(
            "https://www.eldaza.com/registry/find",
            "https://www.eldaza.com/registry/manage/find",
            "https://www.eldaza.com/registry/landing"
        ).forEach { assertTrue(handler.canHandle(input(it))) }

        assertEquals(
            listOf(RegistryFindFragment::class.java, RegistryLandingFragment::class.java, RegistryLandingFragment::class.java),
            view.shown.map { it.fragments.single().fragment.javaClass }
        )
    }
}
