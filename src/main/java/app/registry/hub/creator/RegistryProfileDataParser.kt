/*
 * An open class holding only private deprecated string constants: a tag and error messages for a
 * missing response, registry, list id, item count and photo id.
 */
package app.registry.hub.creator

open class RegistryProfileDataParser {

    /**
     * Private to this class, so only code inside it could read these, and no code in it does.
     */
    private companion object {

        @Deprecated("")
        const val TAG = "RegistryProfileDataParser"

        @Deprecated("")
        const val ERROR_EMPTY_RESPONSE = "graphQL response is null"

        @Deprecated("")
        const val ERROR_NO_REGISTRY = "response does not contain a valid registry"

        @Deprecated("")
        const val ERROR_NO_LISTID = "customer is a registrant but no listId was returned"

        @Deprecated("")
        const val ERROR_NO_ITEMCOUNT = "customer is a registrant but no item count was returned"

        @Deprecated("")
        const val ERROR_NO_PHOTOID = "customer is a registrant but no couplePhoto id was returned"
    }
}
