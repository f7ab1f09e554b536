package app.browse.presenter.model

import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * A browse card's discount, which the price builders show as "N% Off": the percent off the list price, read from the
 * product's pricing first and then from its list of typed prices.
 */
class ProductDisplayDataDiscountTest {

    private fun product(json: String) = ProductDisplayData(Gson().fromJson(json, GraphQLProductResponse::class.java))

    @Test
    fun pricingGivesThePercentOffTheListPrice() {
        val card = product("""{"sku":"A1","shipping":{"programs":[],"messages":[]},"pricing":{"customerPrice":{"unitPrice":{"value":150.0}},
            "listPrice":{"unitPrice":{"value":200.0}}}}""")
        assertEquals(25.0, card.discount, 1e-9)
    }

    @Test
    fun withoutPricingTheTypedPricesAreRead() {
        val card = product("""{"sku":"A2","shipping":{"programs":[],"messages":[]},"prices":[{"__typename":"ListPrice","price":80.0},
            {"__typename":"CustomerPrice","price":60.0}]}""")
        assertEquals(25.0, card.discount, 1e-9)
    }

    @Test
    fun aMissingListPriceShowsNoDiscount() {
        val card = product("""{"sku":"A3","shipping":{"programs":[],"messages":[]},"pricing":{"customerPrice":{"unitPrice":{"value":60.0}}}}""")
        assertFalse(card.discount > 0.0)
    }
}
