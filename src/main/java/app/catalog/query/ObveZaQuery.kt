/*
 * Builds the GraphQL request named getObveZa, which reads one welviNix entry selected by
 * eventInput. It returns the entry's id, name, url, start and end, a mixed list of related
 * content, a paged browse of products with filter attributes, a list of moreSales cards and
 * bundledPricingPromotion figures. The class exposes a fixed query text and identifier string
 * through GraphQlRequest and keeps the two input objects and the pricing flag under the names of
 * the query's variables. eventInput feeds welviNix itself, while eventBrowseInput only reaches the
 * nested browse field. The pricing flag touches only the browse products, through the Pricing
 * fragment.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * eventInput and eventBrowseInput are Any?, nullable like their optional eventInput and
 * browseInput variable types and unchecked here. enableProductPricing is a non-null Boolean, like
 * its Boolean! declaration. Default Java serialization of this Serializable class writes all three
 * backing fields and fails with NotSerializableException if either input object is not itself
 * serializable. In the query text, each matching variable is written with \$ so Kotlin does not
 * splice these properties in.
 */
class ObveZaQuery(private var eventInput: Any?, private var eventBrowseInput: Any?, private var enableProductPricing: Boolean) : GraphQlRequest, Serializable {
    /**
     * Constant literal, the same on every read and not derived from the query text or from any
     * input.
     */
    override val hash: String
        get() = "924b3d3e6e0b781f7c6d14ac420bb4a4"

    /**
     * relatedContent asks for __typename and has inline fragments for Product, eventCard and
     * Category, so an entry of another type carries only __typename. Related Product entries read
     * unitPrice with no directive, so the pricing flag leaves them unchanged. Browse products
     * spread Pricing instead: with enableProductPricing true the server returns pricing and omits
     * prices, and with false the reverse. The four optionCount calls are aliased because
     * same-named fields with different arguments need distinct response keys. relevantAttributes
     * and appliedAttributes use inline Attribute and AttributeGroup fragments. relevantAttribute,
     * SinglePrice, PricePresentation and Pricing must each stay spread somewhere.
     */
    override val query: String
        get() = "query getObveZa(\$eventInput: eventInput, \$eventBrowseInput: browseInput, \$enableProductPricing: Boolean!) {\n" +
                "    welviNix(eventInput: \$eventInput) {\n" +
                "        id\n" +
                "        name\n" +
                "        url\n" +
                "        start\n" +
                "        end\n" +
                "        relatedContent {\n" +
                "            __typename\n" +
                "            ... on Product {\n" +
                "                name\n" +
                "                sku\n" +
                "                unitPrice {\n" +
                "                    customerPrice\n" +
                "                    everydayPrice\n" +
                "                    listPrice\n" +
                "                    suggestedRetailPrice\n" +
                "                }\n" +
                "                has_price_restriction\n" +
                "                manufacturer {\n" +
                "                    name\n" +
                "                }\n" +
                "                leadImage {\n" +
                "                    id\n" +
                "                }\n" +
                "                inventory {\n" +
                "                    stockStatus\n" +
                "                    available_quantity\n" +
                "                    display_quantity\n" +
                "                    backInStockDate\n" +
                "                    out_of_stock_ordering_mode\n" +
                "                }\n" +
                "                average_overall_rating\n" +
                "                num_star_ratings\n" +
                "                is_kit\n" +
                "                promo_text\n" +
                "            }\n" +
                "            ... on eventCard {\n" +
                "                id\n" +
                "                name\n" +
                "                type\n" +
                "                end\n" +
                "                url\n" +
                "                hideTimer: hasCondition(condition: HIDE_TIMER)\n" +
                "                cardImage {\n" +
                "                    id\n" +
                "                }\n" +
                "            }\n" +
                "            ... on Category {\n" +
                "                category_id\n" +
                "                name\n" +
                "                image_resource_id\n" +
                "                image_url\n" +
                "                redirect_url\n" +
                "            }\n" +
                "        }\n" +
                "        browse(browseInput: \$eventBrowseInput) {\n" +
                "            postalCode\n" +
                "            pagination {\n" +
                "                currentPage\n" +
                "                totalNumberOfPages\n" +
                "            }\n" +
                "            sort {\n" +
                "                appliedSort {\n" +
                "                    id\n" +
                "                    name\n" +
                "                }\n" +
                "                availableSorts {\n" +
                "                    id\n" +
                "                    name\n" +
                "                }\n" +
                "            }\n" +
                "            productCount\n" +
                "            products {\n" +
                "                sku\n" +
                "                name\n" +
                "                url\n" +
                "                leadImage {\n" +
                "                    id\n" +
                "                }\n" +
                "                promo_text\n" +
                "                banner_type\n" +
                "                quantity {\n" +
                "                    defaultQuantity\n" +
                "                }\n" +
                "                special_sku_type\n" +
                "                sale_banner\n" +
                "                manufacturer {\n" +
                "                    name\n" +
                "                    shortName\n" +
                "                }\n" +
                "                hasReturnSale: has_return_sale\n" +
                "                sponsoredData {\n" +
                "                    campaign\n" +
                "                    bid\n" +
                "                    placement\n" +
                "                    slot\n" +
                "                    displayText\n" +
                "                    auctionId\n" +
                "                }\n" +
                "                options {\n" +
                "                    optionCategories {\n" +
                "                        id\n" +
                "                        name\n" +
                "                        options {\n" +
                "                            id\n" +
                "                            name\n" +
                "                            thumbnailImage {\n" +
                "                                id\n" +
                "                            }\n" +
                "                            totalConfiguredUnitPrice {\n" +
                "                                everydayPrice\n" +
                "                                customerPrice\n" +
                "                            }\n" +
                "                        }\n" +
                "                    }\n" +
                "                    optionConnectionMetadata: metadata {\n" +
                "                        size_option_count: optionCount(type: SIZE)\n" +
                "                        color_option_count: optionCount(type: COLOR)\n" +
                "                        all_option_count: optionCount(type: ALL)\n" +
                "                        other_option_count: optionCount(type: OTHER)\n" +
                "                    }\n" +
                "                }\n" +
                "                inventory {\n" +
                "                    stockStatus\n" +
                "                }\n" +
                "                ...Pricing\n" +
                "                customer_reviews(load_full_details: false) {\n" +
                "                    rating_count\n" +
                "                    average_rating_value\n" +
                "                }\n" +
                "                display_info(load_full_details: false) {\n" +
                "                    belviVia(load_full_details: false) {\n" +
                "                        endDate\n" +
                "                        previousSalePrice\n" +
                "                        strikethroughPrices {\n" +
                "                            label\n" +
                "                            price\n" +
                "                        }\n" +
                "                    }\n" +
                "                    priceCopy\n" +
                "                    badge\n" +
                "                }\n" +
                "                shipping {\n" +
                "                    messages {\n" +
                "                        type\n" +
                "                        text\n" +
                "                        programs\n" +
                "                    }\n" +
                "                }\n" +
                "                percent_sold\n" +
                "                is_kit\n" +
                "                kit {\n" +
                "                    kitSubgroupCount\n" +
                "                }\n" +
                "                master_class {\n" +
                "                    id\n" +
                "                }\n" +
                "                three_d_info {\n" +
                "                    model {\n" +
                "                        files(format: GLTF) {\n" +
                "                            url\n" +
                "                            type\n" +
                "                        }\n" +
                "                    }\n" +
                "                }\n" +
                "                highlightStatuses {\n" +
                "                    kind\n" +
                "                    copy\n" +
                "                }\n" +
                "            }\n" +
                "            relevantAttributes {\n" +
                "                __typename\n" +
                "                ... on Attribute {\n" +
                "                    ...relevantAttribute\n" +
                "                }\n" +
                "                ... on AttributeGroup {\n" +
                "                    attributeGroupName: name\n" +
                "                    attributeGroupId: id\n" +
                "                    visualAidImage {\n" +
                "                        id\n" +
                "                    }\n" +
                "                    innerAttributes: attributes {\n" +
                "                        ...relevantAttribute\n" +
                "                    }\n" +
                "                }\n" +
                "            }\n" +
                "            appliedAttributes {\n" +
                "                ... on Attribute {\n" +
                "                    ...relevantAttribute\n" +
                "                }\n" +
                "            }\n" +
                "        }\n" +
                "        moreSales {\n" +
                "            id\n" +
                "            type\n" +
                "            name\n" +
                "            end\n" +
                "            url\n" +
                "            cardImage {\n" +
                "                id\n" +
                "            }\n" +
                "        }\n" +
                "        bundledPricingPromotion {\n" +
                "            quantity\n" +
                "            quantityApplied\n" +
                "            showOrnamentShop\n" +
                "            showBuyXForY\n" +
                "            buyXforYMessage\n" +
                "        }\n" +
                "    }\n" +
                "}\n" +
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
