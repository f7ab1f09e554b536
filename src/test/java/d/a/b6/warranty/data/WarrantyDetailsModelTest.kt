package d.a.b6.warranty.data

import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** What a protection plan's details page shows from the product's detail and its plan's service content. */
class WarrantyDetailsModelTest {

    private val gson = Gson()

    private fun model(product: String, data: String) = WarrantyDetailsModel(
        gson.fromJson(product, WFProductDetailViewSchema::class.java), gson.fromJson(data, GraphQLResponseData::class.java))

    @Test
    fun aProductWithoutPlanOrServicesShowsEmptyTextsAndNoQuestions() {
        val model = model("""{"product_object": {"sku": "A1"}}""", """{"product": {"sku": "A1", "services": []}}""")
        assertEquals(listOf("", "", ""), listOf(model.descriptionText, model.descriptionSubText, model.image))
        assertNull(model.valueProps)
        assertTrue(model.faqs.isEmpty())
    }

    @Test
    fun onlyTheFirstServiceIsReadAndAnAnswersLinkPlaceholderIsHighlighted() {
        val model = model(
            """{"product_object": {"warranty_plan_details_model": {"warranty_providers":
                {"description": "Covered", "sub_description": "3 years", "image_id": "http://img/1.png"}}}}""",
            """{"product": {"services": [
                {"service_class_content": {"value_props": ["At home"], "faqs": [{"question": "Terms?",
                  "answer": "See {terms} here", "interpolatedLinkName": "terms", "interpolatedLinkText": "Terms",
                  "interpolatedLinkDestination": "http://terms"}, {"question": "Cancel?"}]}},
                {"service_class_content": {"value_props": ["Second"], "faqs": [{"question": "Other?"}]}}]}}""")
        assertEquals(listOf("Covered", "3 years", "http://img/1.png"), listOf(model.descriptionText, model.descriptionSubText, model.image))
        assertEquals(listOf("At home"), model.valueProps)
        assertEquals(listOf("Terms?", "Cancel?"), model.faqs.map { it.question })
        assertEquals("See <font color='#7f187f'>Terms</font> here", model.faqs[0].answer)
        assertEquals("http://terms", model.faqs[0].interpolatedLinkDestination)
        assertNull(model.faqs[1].answer)
    }
}
