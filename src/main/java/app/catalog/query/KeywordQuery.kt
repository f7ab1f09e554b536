/*
 * Describes the GraphQL request for a plain keyword search. A fixed query text and identifier
 * string are exposed through GraphQlRequest, with the keyword, an optional browse input and the
 * pricing flag held under the same names as the query's variables. From each result that is a
 * KeywordBrowse, the query selects everything in the browseInterface fragment: pagination, sort
 * choices, the current filter string, product count, products, and relevant, applied and featured
 * attributes. Products expand through the product fragment, which spreads Pricing. There, @skip
 * and @include on enableProductPricing pick one of two price shapes.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * keyword and enableProductPricing are non-null, like their String! and Boolean! variables.
 * browseInput is Any?, so it is nullable like the optional BrowseInput and carries no type check
 * on what it holds. As backing fields of a java.io.Serializable class, all three are written by
 * default Java serialization, which throws NotSerializableException if browseInput holds a value
 * that is not serializable.
 */
class KeywordQuery(private var keyword: String, private var browseInput: Any?, private var enableProductPricing: Boolean) : GraphQlRequest, Serializable {
    /**
     * Fixed literal returned as is on every read, unaffected by the query text or by the
     * constructor values.
     */
    override val hash: String
        get() = "944a2be85972fd55ff14c95462ce2818"

    /**
     * results has a single inline fragment, so a result of any type other than KeywordBrowse comes
     * back as an empty object, since no field, not even __typename, is selected for it. Aliases
     * rename response keys: options for flattenedOptions, hasReturnSale for has_return_sale,
     * innerAttributes for attributes. relevantAttributes spreads both relevantAttribute and
     * relevantAttributeGroup and asks for __typename, so Attribute entries can be told from
     * AttributeGroup ones. Each \$ stops Kotlin from splicing property values into the text.
     * Fragments may be defined after their use, but each one defined must be spread somewhere.
     */
    override val query: String
        get() = "query keyword(\$keyword: String!, \$browseInput: BrowseInput, \$enableProductPricing: Boolean!) {\n" +
            "    keyword(keyword: \$keyword, browseInput: \$browseInput) {\n" +
            "        results {\n" +
            "            ... on KeywordBrowse {\n" +
            "                ...browseInterface\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "fragment relevantAttributeGroup on AttributeGroup {\n" +
            "    attributeGroupName: name\n" +
            "    attributeGroupId: id\n" +
            "    visualAidImage {\n" +
            "        id\n" +
            "    }\n" +
            "    innerAttributes: attributes {\n" +
            "        ...relevantAttribute\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "fragment relevantAttribute on Attribute {\n" +
            "    name\n" +
            "    type\n" +
            "    controlStyle\n" +
            "    unitsName\n" +
            "    visualAidImage {\n" +
            "        id\n" +
            "    }\n" +
            "    id\n" +
            "    hasMoreOptions\n" +
            "    totalOptions\n" +
            "    isCommon\n" +
            "    options: flattenedOptions {\n" +
            "        id\n" +
            "        name\n" +
            "        productCount\n" +
            "        filterPageURL\n" +
            "        active\n" +
            "        filterStringUnencoded\n" +
            "        visualAidImage {\n" +
            "            id\n" +
            "        }\n" +
            "        type\n" +
            "        showTikiLink\n" +
            "        __typename\n" +
            "        ... on AttributeOptionColor {\n" +
            "            colorCodes\n" +
            "        }\n" +
            "        ... on AttributeOptionRange {\n" +
            "            value\n" +
            "        }\n" +
            "        ... on AttributeOptionRating {\n" +
            "            starsCount\n" +
            "        }\n" +
            "        ... on AttributeOptionDefault {\n" +
            "            isNondescript\n" +
            "            description\n" +
            "        }\n" +
            "    }\n" +
            "}\n" +
            "\n" +
            "fragment browseInterface on BrowseInterface {\n" +
            "    roadsign\n" +
            "    postalCode\n" +
            "    pagination {\n" +
            "        currentPage\n" +
            "        totalNumberOfPages\n" +
            "    }\n" +
            "    sort {\n" +
            "        appliedSort {\n" +
            "            id\n" +
            "            name\n" +
            "        }\n" +
            "        availableSorts {\n" +
            "            id\n" +
            "            name\n" +
            "        }\n" +
            "    }\n" +
            "    currentFilterString\n" +
            "    productCount\n" +
            "    products {\n" +
            "        ...product\n" +
            "    }\n" +
            "    relevantAttributes {\n" +
            "        ...relevantAttribute\n" +
            "        ...relevantAttributeGroup\n" +
            "        __typename\n" +
            "    }\n" +
            "    appliedAttributes {\n" +
            "        ...relevantAttribute\n" +
            "    }\n" +
            "    featuredAttributes {\n" +
            "        ...relevantAttribute\n" +
            "    }\n" +
            "    productLoadingStatus\n" +
            "    productViewStyle\n" +
            "}\n" +
            "\n" +
            "fragment product on Product_Interface_Type {\n" +
            "    sku\n" +
            "    name\n" +
            "    url\n" +
            "    leadImage {\n" +
            "        id\n" +
            "    }\n" +
            "    hasReturnSale : has_return_sale\n" +
            "    percent_sold\n" +
            "    promo_text\n" +
            "    banner_type\n" +
            "    special_sku_type\n" +
            "    manufacturer {\n" +
            "        name\n" +
            "        shortName\n" +
            "    }\n" +
            "    inventory {\n" +
            "        stockStatus\n" +
            "    }\n" +
            "    ...Pricing\n" +
            "    customer_reviews(load_full_details: false) {\n" +
            "        rating_count\n" +
            "        average_rating_value\n" +
            "    }\n" +
            "    shipping {\n" +
            "        messages {\n" +
            "            text\n" +
            "            type\n" +
            "            programs\n" +
            "        }\n" +
            "    }\n" +
            "    percent_sold\n" +
            "    is_kit\n" +
            "    three_d_info {\n" +
            "        model {\n" +
            "            files(format: GLTF) {\n" +
            "                url\n" +
            "                type\n" +
            "            }\n" +
            "        }\n" +
            "    }\n" +
            "    display_info(load_full_details: false) {\n" +
            "        belviVia(load_full_details: false) {\n" +
            "            endDate\n" +
            "            strikethroughPrices {\n" +
            "                label\n" +
            "                price\n" +
            "            }\n" +
            "        }\n" +
            "        priceCopy\n" +
            "    }\n" +
            "    options {\n" +
            "        optionConnectionMetadata: metadata {\n" +
            "            size_option_count: optionCount(type: SIZE)\n" +
            "            color_option_count: optionCount(type: COLOR)\n" +
            "            other_option_count: optionCount(type: OTHER)\n" +
            "        }\n" +
            "    }\n" +
            "\n" +
            "    sponsoredData {\n" +
            "        campaign\n" +
            "        bid\n" +
            "        placement\n" +
            "        slot\n" +
            "        displayText\n" +
            "        auctionId\n" +
            "    }\n" +
            "}\n" +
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
