/*
 * Open class holding only a log tag and error texts for a null response, a null browse event, no
 * products, or a product missing a required field.
 */
package app.registry.overview

open class EventBrowseDataParser {
    private companion object {
        const val TAG = "EventBrowseDataParser"

        const val ERROR_EMPTY_RESPONSE = "graphQL response is null"
        const val ERROR_EMPTY_EVENT = "browse event response is null"
        const val ERROR_NO_PRODUCTS = "no products found in browse event response"

        /**
         * Each field message names the missing product field; the image message points to the id
         * nested under leadimage.
         */
        const val ERROR_MISSING_REQUIRED_FIELD_NAME =
            "product response is missing required field: name"
        const val ERROR_MISSING_REQUIRED_FIELD_SKU =
            "product response is missing required field: sku"
        const val ERROR_MISSING_REQUIRED_FIELD_PRICE =
            "product response is missing required field: price"
        const val ERROR_MISSING_REQUIRED_FIELD_IMAGEID =
            "product response is missing required field: leadimage.id"
    }
}
