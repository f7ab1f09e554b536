/*
 * Builds a GraphQL request for the products of one criteria-type sales event, exposing its query
 * text and a fixed hash through GraphQlRequest and staying Serializable. The text is assembled
 * once in init from three fragments: SinglePrice for one price value, PricePresentation for the
 * price shapes built from it, and product for the card-level fields that use both. The operation
 * declares three required variables, eventId, itemsPerPage and enableCentralizedPricing, whose
 * names match the constructor parameters. It expands product for every item the event's browse
 * call returns.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Query for the products of a criteria sales event, paged by [itemsPerPage].
 */
class CarouselProductsQuery(
    private var eventId: Int,
    private var itemsPerPage: Int,
    private var enableCentralizedPricing: Boolean,
) : GraphQlRequest, Serializable {
    /**
     * Assigned only in init, so it stays fixed for the object's lifetime.
     */
    override val query: String
    /**
     * A fixed literal that is not derived from query here, so editing the query text leaves this
     * value unchanged.
     */
    override val hash = "b5e303184926f90f94cb5981e7c72fd7"

    /**
     * Each dollar sign in the text below is escaped with a backslash so Kotlin keeps the GraphQL
     * variable names literal; unescaped, the eventId reference would be replaced by the
     * constructor property's value when init runs.
     */
    init {
        // The @skip and @include directives on enableCentralizedPricing make the price fields
        // exclusive: with true only pricing is requested, and with false only itemPrice and
        // unitPrice are. PricePresentation asks for __typename so a reader can tell which branch
        // applied: a range price carries min and max, a starting price only min, a single price
        // its own fields, and a restriction only restrictionReason. browse receives itemsPerPage
        // but no offset, so a single page is requested.
        query =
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
                "fragment product on Product_Interface_Type {\n" +
                "    sku\n" +
                "    name\n" +
                "    url\n" +
                "    manufacturer {\n" +
                "        shortName\n" +
                "    }\n" +
                "    leadImage {\n" +
                "      id\n" +
                "    }\n" +
                "    itemPrice @skip(if: \$enableCentralizedPricing) {\n" +
                "        customerPrice\n" +
                "        everydayPrice\n" +
                "        listPrice\n" +
                "        suggestedRetailPrice\n" +
                "    }\n" +
                "    unitPrice @skip(if: \$enableCentralizedPricing) {\n" +
                "        customerPrice\n" +
                "        everydayPrice\n" +
                "        listPrice\n" +
                "        suggestedRetailPrice\n" +
                "    }\n" +
                "    pricing @include(if: \$enableCentralizedPricing) {\n" +
                "        customerPrice {\n" +
                "            display {\n" +
                "                ...PricePresentation\n" +
                "            }\n" +
                "            appliedPromotion\n" +
                "        }\n" +
                "        listPrice {\n" +
                "            unitPrice {\n" +
                "                ...SinglePrice\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    special_sku_type\n" +
                "    promo_text\n" +
                "    display_info {\n" +
                "        badge\n" +
                "        belviVia {\n" +
                "            endDate\n" +
                "            strikethroughPrices {\n" +
                "                label\n" +
                "                price\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    inventory {\n" +
                "        stockStatus\n" +
                "    }\n" +
                "    customer_reviews {\n" +
                "        average_rating_value\n" +
                "        rating_count\n" +
                "    }\n" +
                "    shipping {\n" +
                "        messages {\n" +
                "            type\n" +
                "            text\n" +
                "        }\n" +
                "    }\n" +
                "    highlightStatuses {\n" +
                "        kind\n" +
                "        copy\n" +
                "    }\n" +
                "    three_d_info {\n" +
                "        model {\n" +
                "            files(format: GLTF) {\n" +
                "              url\n" +
                "              type\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    sponsoredData {\n" +
                "        displayText\n" +
                "    }\n" +
                "}\n" +
                "\n" +
                "query getProductsByFilterQueryWithPercentOff(\$eventId: Int32!, \$itemsPerPage: Int32!, \$enableCentralizedPricing: Boolean!) {\n" +
                "    welviNix(\n" +
                "      eventInput: {eventId: \$eventId, eventType: CRITERIA_EVENT}\n" +
                "    ) {\n" +
                "      browse(browseInput: {itemsPerPage: \$itemsPerPage}) {\n" +
                "        products {\n" +
                "         ...product\n" +
                "        }\n" +
                "       }\n" +
                "    }\n" +
                "  }\n"
    }
}
