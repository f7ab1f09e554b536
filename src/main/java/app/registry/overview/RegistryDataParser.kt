/*
 * Open class holding only a log tag and error texts for a null response or one without a valid
 * registry.
 */
package app.registry.overview

open class RegistryDataParser {
    private companion object {
        const val TAG = "RegistryDataParser"

        const val ERROR_EMPTY_RESPONSE = "graphQL response is null"
        const val ERROR_NO_REGISTRY = "response does not contain a valid registry"
    }
}
