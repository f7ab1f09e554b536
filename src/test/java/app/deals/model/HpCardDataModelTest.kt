package app.deals.model

import app.homepage3.HomeComponentType
import app.homepage3.HomeSectionType
import com.google.gson.Gson
import d.a.r.s2.cards.DealItem
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The homepage card's tracking ids: which rule names a card item, in the order the card tries them.
 */
class HpCardDataModelTest {

    private fun item(json: String) = CollectionItem(Gson().fromJson(json, DealItem::class.java))

    private fun config(clickLocation: String, indexed: Boolean = false, static: Boolean = false, variation: String = "") =
        SectionConfig(variation, "", "", "", "", "", clickLocation, "", indexed, static, 2, 0, "", false, "")

    private fun card(items: List<CollectionItem>, config: SectionConfig, displayType: String = "list_view", cardType: String = "other") =
        HpCardDataModel(displayType, items, config, "", 0, cardType)

    @Test
    fun staticEditorialAndAllDepartmentsIdsComeFirst() {
        val named = item("""{"name":"New Arrivals","url":"/new/c12.html"}""")
        // Static click locations win, even past the last item.
        assertEquals("hp-deals-1", card(listOf(named), config("Hp Deals 1", indexed = true, static = true)).getCardId(5))
        assertEquals("HP_CARD_EDITORIAL_0_NEW-ARRIVALS",
            card(listOf(named), config("Hp"), HomeComponentType.GRID_COMPONENT.value, HomeSectionType.FLEX_GRID.value).getCardId(0))
        assertEquals("HP_CARD_SBD_ALL",
            card(listOf(item("""{"url":"/all-c1870638.html"}""")), config("Hp"), HomeComponentType.GRID_COMPONENT.value,
                HomeSectionType.SHOP_BY_DEPARTMENT.value).getCardId(0))
        // No item at the index and no static location: no id.
        assertEquals("", card(listOf(named), config("Hp")).getCardId(1))
    }

    @Test
    fun otherItemsAreNamedByIndexDepartmentTrackingNameNameOrImage() {
        assertEquals("sbd0", card(listOf(item("""{"name":"Sofas","url":"/sofas/c4597.html"}""")), config("SBD", indexed = true)).getCardId(0))
        assertEquals("sbd4597", card(listOf(item("""{"name":"Sofas","url":"/sofas/c4597.html"}""")), config("SBD")).getCardId(0))
        assertEquals("sbdtop-rated", card(listOf(item("""{"tracking_name":"Top Rated","name":"Sofas","url":"/x.html"}""")), config("SBD")).getCardId(0))
        assertEquals("sbdcafe-sofas", card(listOf(item("""{"name":"Café Sofas!","url":"/x.html"}""")), config("SBD")).getCardId(0))
        assertEquals("sbd1_77", card(listOf(item("""{"url":"/x.html"}"""), item("""{"url":"/y.html","image_ireid":77}""")),
            config("SBD"), HomeComponentType.INERTIA_CAROUSEL.value).getCardId(1))
        assertEquals("", card(listOf(item("""{"url":"/x.html"}""")), config("SBD")).getCardId(0))
    }

    @Test
    fun idPrefixDropsTheSlugsLastCharacter() {
        assertEquals("hp-deals-", card(emptyList(), config("Hp Deals 1")).getIdPrefix())
        assertEquals("", card(emptyList(), config("!!")).getIdPrefix())
    }
}
