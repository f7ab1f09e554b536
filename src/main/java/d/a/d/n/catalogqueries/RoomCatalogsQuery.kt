/*
 * Describes a GraphQL request for a room catalog's categories, each with its id, name and image,
 * plus subcategories carrying the same three fields.
 */
package d.a.d.n.catalogqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The query declares $roomType as RoomCategoryEnum without !, so null is an allowed value,
 * matching this nullable field.
 */
class RoomCatalogsQuery(private val roomType: Any?) : GraphQlRequest, Serializable {
    /**
     * The \$ escape keeps $roomType literal instead of making it a Kotlin string template.
     */
    override val query: String
        get() = "query catalogs(\$roomType: RoomCategoryEnum) {\n" +
                "    dalroLia3d {\n" +
                "        catalog(roomType: \$roomType) {\n" +
                "        \t  categories {\n" +
                "              id\n" +
                "              name\n" +
                "              subcategories {\n" +
                "                id\n" +
                "                name\n" +
                "                image {\n" +
                "                  id\n" +
                "                }\n" +
                "              }\n" +
                "              image {\n" +
                "                id\n" +
                "              }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}"

    override val hash: String
        get() = "6fdc27a64ccd832e40ce26cf8a3f821f"
}
