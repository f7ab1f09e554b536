/*
 * Describes a GraphQL request for the products of a brand's shop-by-attribute component, narrowed
 * by a filter value.
 */
package app.brand.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The property names match the query variables; $filter is declared with !, so GraphQL requires a
 * non-null BRAND_SHOP_BY_ATTRIBUTE_FILTER_ENUM value, and $brandsInput is required in the same
 * way.
 */
class BrandShopByAttributeQuery(private val brandsInput: Any, private val filter: Any) : GraphQlRequest, Serializable {
    /**
     * The component type list is fixed to SHOP_BY_ATTRIBUTE in the text, whereas BrandPageQuery
     * takes its list as a variable.
     */
    override val query: String
        get() = "query getBrandShopByAttributeProducts(\$brandsInput: BrandsInput!, \$filter: BRAND_SHOP_BY_ATTRIBUTE_FILTER_ENUM!) {\n" +
                "    brands(brandsInput: \$brandsInput) {\n" +
                "        pageContent {\n" +
                "            components(allowedComponentTypes: [SHOP_BY_ATTRIBUTE]) {\n" +
                "                componentType\n" +
                "                ... on BrandShopByAttribute {\n" +
                "                    products(filter: \$filter) {\n" +
                "                        sku\n" +
                "                        url\n" +
                "                        name\n" +
                "                        selected_image_id\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"

    override val hash: String
        get() = "f293aa0ccc0bb81f3e0475b2fca1c7dc"
}
