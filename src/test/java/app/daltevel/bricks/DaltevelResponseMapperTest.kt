package app.daltevel.bricks

import app.browse.presenter.model.BrowseEventCardDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.WFProductDataModel
import com.eldaza.models.responses.WFDaltevel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of a daltevel page: its header on the first page only, then its products with a card after every few. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaltevelResponseMapperTest {

    private fun page(number: Int, cards: Int) = Gson().fromJson("""{"current_page": $number, "total_product_count": 5,
        "category": {"name": "Outdoor"}, "products": [{"sku": "A"}, {"sku": "B"}, {"sku": "C"}, {"sku": "D"}, {"sku": "E"}],
        "cards": [${List(cards) { """{"spacing": 2, "model": {}}""" }.joinToString()}]}""", WFDaltevel::class.java)

    private fun rows(page: WFDaltevel) = DaltevelResponseMapper().toBricks(page).map {
        when (it) {
            is BrowseHeaderDataModel -> "header ${it.title} ${it.itemCount}"
            is WFProductDataModel -> it.sku
            is BrowseEventCardDataModel -> "card"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun theHeaderComesOnTheFirstPageAndEachCardAfterItsSpacingUntilTheCardsRunOut() {
        assertEquals(listOf("header Outdoor 5", "A", "B", "card", "C", "D", "E"), rows(page(1, 1)))
        assertEquals(listOf("A", "B", "card", "C", "D", "card", "E"), rows(page(2, 3)))
        assertEquals(listOf("A", "B", "C", "D", "E"), rows(page(2, 0)))
    }

    @Test
    fun aBrandPageWhoseCategoryHasNoSubcategoriesIsHeadedByTheCategoryName() {
        val page = Gson().fromJson("""{"current_page": 1, "is_brand_page": true,
            "category": {"name": "Outdoor", "manufacturer_model": {"name": "Acme"}}}""", WFDaltevel::class.java)
        assertEquals(listOf("header Outdoor 0"), rows(page))
    }
}
