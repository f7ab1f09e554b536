/*
 * Describes a parameterless GraphQL request for registry product lanes on a browse page. It covers
 * brands with their image and logo ids, a category with its subcategories, events with the first
 * page of their products, and promotions with the events of their current version.
 */
package app.registry.query2

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RegistryProductLanesQuery : GraphQlRequest, Serializable {
    /**
     * The class takes no constructor parameters, so every instance returns this same fixed hash
     * and the same query.
     */
    override val hash: String
        get() = "29c1523c95825d778e38cd3b6d1d301f"

    /**
     * The query is anonymous and declares no variables. pageType is fixed to BROWSE and
     * eventBrowse to currentPage 1, so changing either one means editing this string.
     */
    override val query: String
        get() = "{\n" +
                "  registryDomain {\n" +
                "    registryProductLanes(pageType: BROWSE) {\n" +
                "      brands {\n" +
                "        name\n" +
                "        urlSlug\n" +
                "        brandImage {\n" +
                "          id\n" +
                "        }\n" +
                "        brandLogo {\n" +
                "          id\n" +
                "        }\n" +
                "      }\n" +
                "      category {\n" +
                "        category_id\n" +
                "        subcategories {\n" +
                "          name\n" +
                "          category_id\n" +
                "          image_resource_id\n" +
                "        }\n" +
                "      }\n" +
                "      events {\n" +
                "        name\n" +
                "        id\n" +
                "        imageId\n" +
                "        tagline\n" +
                "        eventBrowse(browseInput: {currentPage: 1}) {\n" +
                "          browse {\n" +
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
                "            id\n" +
                "            name\n" +
                "            imageId\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}"
}
