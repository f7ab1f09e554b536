package app.productoptions

import android.app.Application
import android.view.View
import app.features.StoreFeatureProvider
import app.price.PriceFormatter
import com.eldaza.models.responses.ProductPrice
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.graphql.Pricing
import com.eldaza.models.responses.graphql.ProductPricing
import com.eldaza.models.responses.graphql.SinglePrice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The price line of an option select row, and its select control.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionSelectItemViewModelTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val formatter = PriceFormatter(resources, object : StoreFeatureProvider {
        override val isAbbreviatedPricingEnabled = false
    })

    private fun row(option: WFProductOption) = OptionSelectItemViewModel(emptyList(), emptyList(), WFProduct(), option, null,
        false, HashMap(), resources, formatter, false)

    private fun option(customerUnitPrice: Double?, configuredUnitPrice: Double?) = WFProductOption().apply {
        customerUnitPrice?.let { value ->
            optionPricing = ProductPricing(customerPrice = Pricing().apply { unitPrice = SinglePrice().apply { this.value = value } })
        }
        configuredUnitPrice?.let { value -> totalConfiguredUnitPrice = ProductPrice().apply { customerPrice = value } }
    }

    @Test
    fun theRowShowsAConfiguredUnitPriceFirstThenTheOptionsCustomerUnitPriceAndHidesTheLineWithoutPrice() {
        val salePriced = row(option(customerUnitPrice = 25.5, configuredUnitPrice = null))
        assertEquals(formatter.formatDisplayPrice(25.5, false), salePriced.secondLineText)
        assertEquals(View.VISIBLE, salePriced.secondLineVisibility)

        assertEquals(formatter.formatDisplayPrice(30.25, false), row(option(customerUnitPrice = 25.5, configuredUnitPrice = 30.25)).secondLineText)

        val unpriced = row(WFProductOption())
        assertEquals("", unpriced.secondLineText)
        assertEquals(View.GONE, unpriced.secondLineVisibility)
    }

    @Test
    fun anOptionNotAvailableWithTheCurrentSelectionsOffersNoSelect() {
        assertEquals(View.GONE, row(WFProductOption().apply { isNotAvailableWithCurrentSelections = true }).selectVisibility)
    }
}
