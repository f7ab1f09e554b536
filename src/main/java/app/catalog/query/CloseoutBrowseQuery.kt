/*
 * Builds a GraphQL request for a page of closeout products with sort choices, product count and
 * filter attributes, exposing a fixed query text and identifier string through GraphQlRequest. The
 * eight constructor values share the names of the query's eight variables. Seven of those pass
 * straight into the closeout field's arguments of the same names. The eighth,
 * enableProductPricing, only drives @skip and @include, choosing between the unitPrice block and
 * the price fields inside the Pricing fragment.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Only enableProductPricing is non-null, matching its Boolean! declaration; the other seven are
 * nullable like their optional variables. sort, current_page and items_per_page are Kotlin Int, a
 * signed 32-bit value with the same range as GraphQL Int, so any value they hold fits the variable
 * type. Because the class is Serializable, default Java serialization writes all eight backing
 * fields.
 */
class CloseoutBrowseQuery(private var filters: String?, private var sort: Int?, private var current_page: Int?, private var items_per_page: Int?, private var clear_cache: Boolean?, private var sku_boost_list: String?, private var is_app: Boolean?, private var enableProductPricing: Boolean) : GraphQlRequest, Serializable {
    /**
     * Constant literal, not derived from the query text or the inputs, so it stays the same when
     * the query is edited.
     */
    override val hash: String
        get() = "475f79e6c199e4381a9dde924228174e"

    override val query: String
        get() = "query getCloseout(\$filters: String, \$sort: Int, \$current_page: Int, \$items_per_page: Int, \$clear_cache: Boolean, \$sku_boost_list: String, \$is_app: Boolean, \$enableProductPricing: Boolean!) {\n" +
                "  closeout(filters: \$filters, sort: \$sort, current_page: \$current_page, items_per_page: \$items_per_page, clear_cache: \$clear_cache, sku_boost_list: \$sku_boost_list, is_app: \$is_app) {\n" +
                "    browse {\n" +
                "      current_page\n" +
                "      sort_options {\n" +
                "        display_name {\n" +
                "          message\n" +
                "        }\n" +
                "        selected\n" +
                "        sort_value\n" +
                "      }\n" +
                "      product_count\n" +
                "      products {\n" +
                "        sku\n" +
                "        name\n" +
                "        manufacturer {\n" +
                "            name\n" +
                "        }\n" +
                "        promo_text\n" +
                "        shipping {\n" +
                "          messages {\n" +
                "            type\n" +
                "            text\n" +
                "          }\n" +
                "        }\n" +
                "        percent_sold\n" +
                "        @include(if: \$enableProductPricing) ...Pricing\n" +
                "        unitPrice @skip(if: \$enableProductPricing) {\n" +
                "          customerPrice\n" +
                "          listPrice\n" +
                "          suggestedRetailPrice\n" +
                "        }\n" +
                "        selected_image_id\n" +
                "        customer_reviews(load_full_details: false) {\n" +
                "          rating_count\n" +
                "          average_rating_value\n" +
                "        }\n" +
                "      }\n" +
                "      refine {\n" +
                "        attributes {\n" +
                "          name\n" +
                "          solr_attribute_name\n" +
                "          is_collapsed\n" +
                "          is_common_attribute\n" +
                "          attribute_id\n" +
                "          some_option_checked\n" +
                "          view_style\n" +
                "          type\n" +
                "          hasMoreOptions\n" +
                "          options {\n" +
                "            name\n" +
                "            display_name\n" +
                "            count\n" +
                "            filter_page_url\n" +
                "            value\n" +
                "            hidden\n" +
                "            checked\n" +
                "            clickable\n" +
                "            filter_string\n" +
                "            color_hex_code\n" +
                "            is_ships_in_time\n" +
                "            filter_string_unencoded\n" +
                "            b_always_display_without_count\n" +
                "          }\n" +
                "          departments {\n" +
                "            name\n" +
                "            class_ids\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "\n" +
                "\n" +
                "fragment SinglePrice on SFPricing_SinglePrice {\n" +
                "    value\n" +
                "    measurement\n" +
                "    currency\n" +
                "    label\n" +
                "}\n" +
                "\n" +
                "fragment PricePresentation on SFPricing_PricePresentation {\n" +
                "    __typename\n" +
                "    ... on SFPricing_RangePrice {\n" +
                "        min {\n" +
                "            ...SinglePrice\n" +
                "        }\n" +
                "        max {\n" +
                "            ...SinglePrice\n" +
                "        }\n" +
                "    }\n" +
                "    ... on SFPricing_SinglePrice {\n" +
                "        ...SinglePrice\n" +
                "    }\n" +
                "    ... on SFPricing_StartingPrice {\n" +
                "        min {\n" +
                "            ...SinglePrice\n" +
                "        }\n" +
                "    }\n" +
                "    ... on SFPricing_PriceRestriction {\n" +
                "        restrictionReason\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "fragment Pricing on Product_Interface_Type {\n" +
                "    prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) @skip(if: \$enableProductPricing) {\n" +
                "        price\n" +
                "        display\n" +
                "        __typename\n" +
                "    }\n" +
                "    pricing @include(if: \$enableProductPricing) {\n" +
                "        customerPrice {\n" +
                "            appliedPromotion\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "            unitPrice {\n" +
                "                ...SinglePrice\n" +
                "            }\n" +
                "        }\n" +
                "        listPrice {\n" +
                "            unitPrice {\n" +
                "                ...SinglePrice\n" +
                "            }\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "        }\n" +
                "        previousSalePrice {\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "        }\n" +
                "        clearancePrice {\n" +
                "            unitPrice {\n" +
                "                ...SinglePrice\n" +
                "            }\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "        }\n" +
                "        suggestedRetailPrice {\n" +
                "            unitPrice {\n" +
                "                ...SinglePrice\n" +
                "            }\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "}\n"
}
