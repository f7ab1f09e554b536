/*
 * Requests one page of products for a class, narrowed by an optional unencoded filter string, with
 * fragments describing each product's fields and price shapes. The enableCentralizedPricing flag
 * picks between two price layouts in the same response. The non-null Kotlin fields line up with
 * the non-null (!) query variables, and only filterStringUnencoded may be null.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ProductsByFilterQuery : GraphQlRequest, Serializable {

    private var classId: String
    /**
     * The query always sends this inside a one-entry filters list, so a null value still yields
     * one filter object whose filterStringUnencoded is null.
     */
    private var filterStringUnencoded: String?
    private var page: Int
    private var itemsPerPage: Int
    private var enableCentralizedPricing: Boolean


    constructor(
        classId: String,
        filterStringUnencoded: String?,
        page: Int,
        itemsPerPage: Int,
        enableCentralizedPricing: Boolean
    ) {
        this.classId = classId
        this.filterStringUnencoded = filterStringUnencoded
        this.page = page
        this.itemsPerPage = itemsPerPage
        this.enableCentralizedPricing = enableCentralizedPricing
    }

    /**
     * PricePresentation uses __typename to tell its four shapes apart. A range carries min and
     * max, a starting price carries only min, a single price carries its own value, and a
     * restriction carries only restrictionReason.
     */
    override val query: String
        get() = """fragment SinglePrice on SFPricing_SinglePrice {
    value
    measurement
    currency
    label
}

fragment PricePresentation on SFPricing_PricePresentation {
    __typename
    ... on SFPricing_RangePrice {
        min {
            ...SinglePrice
        }
        max {
            ...SinglePrice
        }
    }
    ... on SFPricing_SinglePrice {
        ...SinglePrice
    }
    ... on SFPricing_StartingPrice {
        min {
            ...SinglePrice
        }
    }
    ... on SFPricing_PriceRestriction {
        restrictionReason
    }
}
fragment product on Product_Interface_Type {
    sku
    name
    url
    manufacturer {
        shortName
    }
    leadImage {
      id
    }
    itemPrice @skip(if: ${'$'}enableCentralizedPricing) {
        customerPrice
        everydayPrice
        listPrice
        suggestedRetailPrice
    }
    unitPrice @skip(if: ${'$'}enableCentralizedPricing) {
        customerPrice
        everydayPrice
        listPrice
        suggestedRetailPrice
    }
    pricing @include(if: ${'$'}enableCentralizedPricing) {
        customerPrice {
            display {
                ...PricePresentation
            }
            appliedPromotion
        }
        listPrice {
            unitPrice {
                ...SinglePrice
            }
        }
    }
    special_sku_type
    promo_text
    display_info {
        badge
        belviVia {
            endDate
            strikethroughPrices {
                label
                price
            }
        }
    }
    inventory {
        stockStatus
    }
    customer_reviews {
        average_rating_value
        rating_count
    }
    shipping {
        messages {
            type
            text
        }
    }
    highlightStatuses {
        kind
        copy
    }
    three_d_info {
        model {
            files(format: GLTF) {
              url
              type
            }
        }
    }
    sponsoredData {
        displayText
    }
}
query getProductsByFilter(${'$'}classId: String!, ${'$'}filterStringUnencoded: String, ${'$'}page: Int32!, ${'$'}itemsPerPage: Int32!, ${'$'}enableCentralizedPricing: Boolean!) {
    class(classId: ${'$'}classId) {
        browse(browseInput: { filters: [{filterStringUnencoded: ${'$'}filterStringUnencoded}], pagination: {page: ${'$'}page, itemsPerPage: ${'$'}itemsPerPage} }) {
            products {
                ...product
            }
        }
    }
}
"""

    /**
     * A constant string that stays the same when the query text is edited.
     */
    override val hash: String
        get() = "cc966a3dea9b6dd85b7b836c9e750310"

}
