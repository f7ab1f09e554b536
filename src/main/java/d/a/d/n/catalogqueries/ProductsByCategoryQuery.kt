/*
 * Describes a paged GraphQL request for the products in one category, carrying the category ID,
 * page number and page size as instance state. The query text fixes a ThreeDModel option-type
 * filter and asks for each product's SKU, name, lead image, and 3D model files and placement. It
 * also asks for productCount plus currentPage and totalNumberOfPages, so a caller can compare the
 * page it got against the total before requesting the next one.
 */
package d.a.d.n.catalogqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * All three variables are declared non-null (ID! and Int32!) in the query, so each must be
 * supplied; Kotlin's Int is 32-bit, which matches Int32. categoryId is typed Any, so it can hold
 * whatever form the ID scalar is sent in, and it must itself be serializable for this Serializable
 * instance to serialize. For example, with $page = 2 and $itemsPerPage = 24, the browse input
 * becomes pagination {page: 2, itemsPerPage: 24}.
 */
class ProductsByCategoryQuery(
    private val categoryId: Any,
    private val page: Int,
    private val itemsPerPage: Int
) : GraphQlRequest, Serializable {
    /**
     * The filter value is written into the text rather than passed as a variable, so every
     * instance applies the same ThreeDModel filter. files(format: GLTF) likewise fixes the model
     * file format.
     */
    override val query: String
        get() = "query ProductsByCategory(\n" +
                "    \$categoryId: ID!\n" +
                "    \$page: Int32!\n" +
                "    \$itemsPerPage: Int32!\n" +
                "  ) {\n" +
                "\n" +
                "    category(categoryId: \$categoryId) {\n" +
                "      id: category_id\n" +
                "      browse(\n" +
                "        browseInput: {\n" +
                "          filters: {filterByOptionType: ThreeDModel}\n" +
                "          pagination: {page: \$page, itemsPerPage: \$itemsPerPage}\n" +
                "        }\n" +
                "      ) {\n" +
                "        productCount\n" +
                "        products {\n" +
                "          three_d_info {\n" +
                "            model {\n" +
                "              files(format: GLTF) {\n" +
                "                url\n" +
                "                type\n" +
                "              }\n" +
                "              url\n" +
                "              primaryImage {\n" +
                "                id\n" +
                "              }\n" +
                "              dimensions {\n" +
                "                dim_x\n" +
                "                dim_y\n" +
                "                dim_z\n" +
                "              }\n" +
                "            }\n" +
                "            placement {\n" +
                "              allowedSurfaces,\n" +
                "              canBeStacked,\n" +
                "              canBeStackedOn,\n" +
                "              isFlatAgainstSurface,\n" +
                "              shouldCutout\n" +
                "            }\n" +
                "          }\n" +
                "          sku\n" +
                "          name\n" +
                "          leadImage {\n" +
                "                id\n" +
                "          }\n" +
                "        }\n" +
                "        pagination {\n" +
                "          currentPage\n" +
                "          totalNumberOfPages\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n"

    override val hash: String
        get() = "9e21709089449267e58604e822932804"
}
