/*
 * A serializable GraphQL request whose text fetches a registry's id, public flag and event date
 * together with the CyroTro item totals, both from one round trip.
 */
package app.registry.manage.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class CyroTroCountQuery(private var registryId: Long?) :
    GraphQlRequest, Serializable {
    /**
     * Both getters return companion constants, so every instance yields the same query text and
     * hash whatever registryId it holds.
     */
    override val query: String
        get() = QUERY

    override val hash: String
        get() = HASH

    companion object {
        private val HASH = "31fd15291e9d215f989f3a0daf5f1c71"
        /**
         * The dollar signs are escaped so Kotlin keeps $registryId as a literal GraphQL variable
         * instead of interpolating a Kotlin value into the string.
         */
        private val QUERY = "query getCyroTroCount (\$registryId: Int64) {\n" +
                "    registryConnection: registry(input: {id: \$registryId}) {\n" +
                "        registries {\n" +
                "            id\n" +
                "            isPublic\n" +
                "            eventDate\n" +
                "        }\n" +
                "    }\n" +
                "    registryDomain {\n" +
                "        registryCyroTro {\n" +
                "            itemsConnection(\n" +
                "                input: {\n" +
                "                    itemType: ALL_ITEMS,\n" +
                "                    itemIds: [0]\n" +
                "                }\n" +
                "            ) {\n" +
                "                totalAllItemsCount\n" +
                "                totalActionItemsCount\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}"
    }
}
