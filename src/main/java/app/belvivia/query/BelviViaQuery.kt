/*
 * Supplies a GraphQL request through the GraphQlRequest interface: a fixed query text and a fixed
 * hash string, in a Serializable object. The query reads the promotions belviVia listing and its
 * total product count. For each product it reads identity, ratings, lead image, shipping messages,
 * stock status, prices and display info. Two fragments, SinglePrice and PricePresentation, are
 * shared by the price fields, and the enableCentralizedPricing variable decides which price fields
 * come back.
 */
package app.belvivia.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Java serialization of an instance also writes paginationInput, which is typed Any?, so the
 * object held there must itself be serializable for that to succeed.
 */
class BelviViaQuery(
    private var paginationInput: Any?,
    private var enableCentralizedPricing: Boolean) : GraphQlRequest,
                                                     Serializable {

    /**
     * Each dollar sign is escaped so that Kotlin keeps $paginationInput and
     * $enableCentralizedPricing as literal GraphQL variable names instead of reading them as
     * string templates.
     */
    override val query: String get() {
            // PricePresentation branches on the concrete type: a range price returns min and max,
            // a single price its own fields, a starting price only min, and a restriction only
            // restrictionReason. With enableCentralizedPricing true, @include keeps pricing while
            // @skip drops unitPrice and strikethroughPrices; with false it is the reverse, so each
            // product carries one price shape. paginationInput is nullable in the query, and
            // highlightStatuses is limited to FLASH_DEALS_LOW_INVENTORY.
            return "fragment SinglePrice on SFPricing_SinglePrice {\n" +
            "  value\n" +
            "  measurement\n" +
            "  currency\n" +
            "  label\n" +
            "}\n" +
            "\n" +
            "fragment PricePresentation on SFPricing_PricePresentation {\n" +
            "  __typename\n" +
            "  ... on SFPricing_RangePrice {\n" +
            "    min {\n" +
            "      ...SinglePrice\n" +
            "    }\n" +
            "    max {\n" +
            "      ...SinglePrice\n" +
            "    }\n" +
            "  }\n" +
            "  ... on SFPricing_SinglePrice {\n" +
            "    ...SinglePrice\n" +
            "  }\n" +
            "  ... on SFPricing_StartingPrice {\n" +
            "    min {\n" +
            "      ...SinglePrice\n" +
            "    }\n" +
            "  }\n" +
            "  ... on SFPricing_PriceRestriction {\n" +
            "    restrictionReason\n" +
            "  }\n" +
            "}\n" +
            "\n" +
            "query belviViaQuery(\$paginationInput: BelviViaPaginationInput, \$enableCentralizedPricing: Boolean!) {\n" +
            "  promotions {\n" +
            "    belviVia(paginationInput: \$paginationInput) {\n" +
            "      totalProductCount\n" +
            "      products {\n" +
            "        sku\n" +
            "        name\n" +
            "        manufacturer {\n" +
            "          shortName\n" +
            "        }\n" +
            "        average_overall_rating\n" +
            "        num_star_ratings\n" +
            "        leadImage {\n" +
            "          id\n" +
            "        }\n" +
            "        special_sku_type\n" +
            "        promo_text\n" +
            "        banner_type\n" +
            "        shipping {\n" +
            "          messages {\n" +
            "            type\n" +
            "            text\n" +
            "          }\n" +
            "        }\n" +
            "        inventory {\n" +
            "          stockStatus\n" +
            "        }\n" +
            "        manufacturer {\n" +
            "          name\n" +
            "          shortName\n" +
            "        }\n" +
            "        pricing @include(if: \$enableCentralizedPricing) {\n" +
            "          customerPrice {\n" +
            "            display {\n" +
            "              ...PricePresentation\n" +
            "            }\n" +
            "          }\n" +
            "          listPrice {\n" +
            "            unitPrice {\n" +
            "              ...SinglePrice\n" +
            "            }\n" +
            "          }\n" +
            "          previousSalePrice {\n" +
            "            display {\n" +
            "                ...PricePresentation\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "        unitPrice @skip(if: \$enableCentralizedPricing) {\n" +
            "          customerPrice\n" +
            "          everydayPrice\n" +
            "          listPrice\n" +
            "          suggestedRetailPrice\n" +
            "        }\n" +
            "        display_info {\n" +
            "          belviVia {\n" +
            "            endDate\n" +
            "            strikethroughPrices @skip(if: \$enableCentralizedPricing) {\n" +
            "              label\n" +
            "              price\n" +
            "            }\n" +
            "          }\n" +
            "          priceCopy\n" +
            "        }\n" +
            "        highlightStatuses(allowedStatuses: FLASH_DEALS_LOW_INVENTORY) {\n" +
            "            kind\n" +
            "            copy\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n"
        }

    /**
     * A literal, not computed from query, so editing the query text leaves this value unchanged.
     */
    override val hash: String get() {
        return "c20f6aea32d5357057f303ab78fa4f18"
    }
}
