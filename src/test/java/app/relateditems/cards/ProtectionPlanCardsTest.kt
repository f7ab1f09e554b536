package app.relateditems.cards

import android.view.View
import app.binding.DrawableIds
import app.features.StoreFeatureProvider
import app.locale.LocaleManager.Store
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.productcard.ColorIds
import app.productoptions2.ProductInfoModel
import app.productoptions2.WarrantySectionModel
import com.eldaza.models.responses.WFProduct
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Which icon, tint and brand line a protection-plan section shows per store, and where its learn-more link goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProtectionPlanCardsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())

    private fun learnMoreUrlIn(store: Store): String {
        localeManager.currentStore = store
        val opened = mutableListOf<String>()
        val listener = object : LearnMoreListener {
            override fun onLearnMore(name: String, anchorSku: String, url: String) {
                opened += "$name|$anchorSku|$url"
            }
        }
        ProtectionPlanLinkCard(ProductInfoModel("Plan Co", "1", "", "SKU1"), app.resources, listener, false, localeManager)
            .createLearnMoreLink().onClick?.invoke(View(app))
        return opened.single().removePrefix("Plan Co|SKU1|")
    }

    @Test
    fun learnMoreLinkFollowsTheStore() {
        assertEquals("https://www.brand-one.example/help/article/protection_plans", learnMoreUrlIn(Store.ALL_MODERN))
        assertEquals("https://www.brand-two.example/help/article/protection_plans", learnMoreUrlIn(Store.BIRCH_LANE))
        assertEquals("https://www.storefront-uk.example/help/article/protection_plans", learnMoreUrlIn(Store.ELDAZA_CO_UK))
        assertEquals("https://www.storefront.example/help/article/protection_plans", learnMoreUrlIn(Store.ELDAZA_COM))
    }

    @Test
    fun simpleIconTintAndBrandLineFollowTheStore() {
        val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, _, _ -> null } as StoreFeatureProvider
        val card = ProtectionPlanCard(
            WarrantySectionModel(false, WFProduct(), emptyList(), ""),
            app.resources,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProtectionPlanCard.ProtectionPlanListener::class.java)) { _, _, _ -> null } as ProtectionPlanCard.ProtectionPlanListener,
            PriceFormatter(app.resources, noFeatures),
            false,
            localeManager
        )
        localeManager.currentStore = Store.BIRCH_LANE
        assertEquals(DrawableIds.related_items_ic_protection_plan_simple, card.getIconRes())
        assertEquals(ColorIds.legacy_color_primary, card.getIconColor())
        assertEquals(View.VISIBLE, card.brandVisibility)

        localeManager.currentStore = Store.JOSS_AND_MAIN
        assertEquals(DrawableIds.related_items_warranty_icon, card.getIconRes())
        assertNull(card.getIconColor())
        assertEquals(View.GONE, card.brandVisibility)
    }
}
