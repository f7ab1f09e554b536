package app.deeplink.resolution

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A hot deals link (a product's "...-K~<sku>.html" page) opens in the app only while the hot deals deeplink toggle is
 * on; otherwise the site's app-link rules send it to the web, as they do a path they exclude. Other links follow the
 * rules alone.
 */
class HotDealsLinkRulesTest {

    private val paths = listOf("NOT /v/checkout/*", "/v/*")
    private val hotDealsLink = "https://www.storefront.example/v/hot_deals/hot_deals/sofa-L101-K~EZD1001.html"

    @Test
    fun hotDealsLinksStayInTheAppOnlyWithTheToggleOn() {
        assertFalse(RoutesAndPaths(emptyList(), paths, true).isExcluded(hotDealsLink))
        assertTrue(RoutesAndPaths(emptyList(), paths, false).isExcluded(hotDealsLink))

        val otherLink = "https://www.storefront.example/v/brand_custom_page/brookfield-~b3101.htm"
        assertFalse(RoutesAndPaths(emptyList(), paths, false).isExcluded(otherLink))
        assertTrue(RoutesAndPaths(emptyList(), paths, true).isExcluded("https://www.storefront.example/v/checkout/review"))
    }
}
