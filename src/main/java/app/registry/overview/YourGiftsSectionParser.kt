/*
 * Declares an open class whose only content is private constants: a tag, three error messages, a
 * tracking section name and a product preview count of 4.
 */
package app.registry.overview

open class YourGiftsSectionParser {
    private companion object {
        const val TAG = "YourGiftsSectionDataParser"
        const val ERROR_EMPTY_RESPONSE = "graphQL response is null"
        const val ERROR_NO_GIFT_TRACKER_ITEMS = "response does not contain a gift tracker itemConection"
        const val ERROR_NO_REGISTRY_ITEMS = "response does not contain a valid registry"

        const val TRACKING_SECTION_NAME = "ITEMSCARD"
        const val PRODUCT_PREVIEW_COUNT = 4
    }
}
