/*
 * Converts a plain list of attribute strings into a refine-attributes response object, with one
 * clickable option per string.
 */
package registry.filter

import com.eldaza.models.responses.WFRefineAttributeOptions
import com.eldaza.models.responses.WFRefineAttributes

object RefineAttributesBuilder {

    private const val PRICE_ATTRIBUTE_ID = "price attribute id"
    private const val AVAILABILITY_ATTRIBUTE_ID = "availability attribute id"
    private const val GIFT_ATTRIBUTE_ID = "gift attribute id"

    fun buildAttributes(attributes: List<String>, filterTitle: String?, filterGroup: String?): WFRefineAttributes {
        return WFRefineAttributes().apply {
            name = filterTitle
            viewStyle = 1
            initOptions(attributes)
            attributeId = filterGroup
        }
    }

    private fun WFRefineAttributes.initOptions(attributes: List<String>) {
        // Each option uses its string as both display name and unencoded filter string, and its
        // list position as value. For example, ["Red", "Blue"] gives values 0 and 1. An empty list
        // yields an empty options list.
        options = attributes.mapIndexed { index, attribute ->
            WFRefineAttributeOptions().apply {
                displayName = attribute
                filterStringUnencoded = attribute
                value = index
                clickable = true
            }
        }
    }
}
