/*
 * A serializable GraphQL request with no variables that fetches the manage-page product lanes. For
 * each event it returns the id, the browse product count and the products' SKU, name and selected
 * image id. For promotions it returns the current version's name, id and events.
 */
package app.registry.manage.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryProductLanesQuery : GraphQlRequest, Serializable {
    /**
     * Instances carry no state, so any two yield the same query and hash.
     */
    override val query: String
        get() = QUERY

    override val hash: String
        get() = HASH

    companion object {
        private val HASH = "ecf284f7b58c97608ae67df65e6a8f66"
        /**
         * eventBrowse gets an empty browseInput, and the text ends with a trailing newline, unlike
         * CyroTroCountQuery.
         */
        private val QUERY = "query getRegistryProductLanes {\n" +
                "  registryDomain {\n" +
                "    registryProductLanes(pageType: MANAGE) {\n" +
                "      events {\n" +
                "        id\n" +
                "        eventBrowse(browseInput: {}) {\n" +
                "          browse {\n" +
                "            product_count\n" +
                "            products {\n" +
                "              sku\n" +
                "              name\n" +
                "              selected_image_id\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "      promotions {\n" +
                "        current_version {\n" +
                "          name\n" +
                "          id\n" +
                "          events {\n" +
                "            name\n" +
                "            id\n" +
                "            imageId\n" +
                "            tagline\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n"
    }
}
