/*
 * Holds the GraphQL text for a keyword search: keyword(keyword, browseInput) yields a redirect
 * object and a results list, and each result's fields depend on its __typename. Category, Browse,
 * KeywordBrowse and Manufacturer_Type results expand through browseInterface. Its body, together
 * with product, Pricing and the price and attribute fragments, is the same text DalteVelQuery and
 * SelveNorQuery use, so a listing reads alike whichever result carries it. Product, promoEvent,
 * KeywordYouStumpedUs and KeywordRedirect results carry only their own short field lists. The
 * top-level redirect gives id, type and url, while a KeywordRedirect result gives only type and
 * url.
 */
package app.catalog.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * keyword is a non-null String, fitting String! in the query, while browseInput is Any? and may be
 * null because BrowseInput has no !. enableProductPricing is declared Boolean! with no default
 * even though only the Pricing fragment reads it; a Kotlin Boolean is never null, so the stored
 * value always fits. As a stored field of a Serializable class, browseInput makes Java
 * serialization throw NotSerializableException if it holds a non-Serializable object.
 */
class SearchQuery(
    private val keyword: String,
    private val browseInput: Any?,
    private val enableProductPricing: Boolean,
) : GraphQlRequest, Serializable {
    /**
     * The one browseInput value is passed in three places: to keyword, and to the browse field of
     * Category and of Manufacturer_Type results. The Browse branch calls category.browse with no
     * argument, so browseInput never reaches that listing through this text. Category and
     * Manufacturer_Type listings come back under categoryDaltevel and manufacturerDaltevel, not
     * browse, while a KeywordBrowse result carries the browseInterface fields on itself. The
     * subcategories fragment asks only for name. Every fragment defined here is spread at least
     * once, and GraphQL validation rejects a document with an unused or undefined fragment.
     */
    override val query: String get() = """
        query search(${'$'}keyword: String!, ${'$'}browseInput: BrowseInput, ${'$'}enableProductPricing: Boolean!) {
            keyword(keyword: ${'$'}keyword, browseInput: ${'$'}browseInput) {
                redirect {
                    id
                    type
                    url
                }
                results {
                    __typename
                    ... on KeywordYouStumpedUs {
                        message
                    }
                    ... on KeywordRedirect {
                        type
                        url
                    }
                    ... on Category {
                        name
                        display_name
                        image_resource_id
                        image_url
                        page_type
                        url
                        category_id
                        subcategories {
                            ... subcategories
                        }
                        categoryDaltevel: browse(browseInput: ${'$'}browseInput) {
                            ... browseInterface
                        }
                    }
                    ... on Browse {
                        category {
                            category_id
                            browse {
                                ... browseInterface
                            }
                        }
                    }
                    ... on KeywordBrowse {
                        ... browseInterface
                    }
                    ... on Product {
                        sku
                        event_id
                    }
                    ... on Manufacturer_Type {
                        name
                        id
                        category {
                            category_id
                        }
                        manufacturerDaltevel: browse(browseInput: ${'$'}browseInput) {
                            ... browseInterface
                        }
                    }
                    ... on promoEvent {
                        id
                    }
                }
            }
        }

        fragment subcategories on Category {
            name
        }

        fragment relevantAttributeGroup on AttributeGroup {
            attributeGroupName: name
            attributeGroupId: id
            visualAidImage {
                id
            }
            innerAttributes: attributes {
                ...relevantAttribute
            }
        }

        fragment relevantAttribute on Attribute {
            name
            type
            controlStyle
            unitsName
            visualAidImage {
                id
            }
            id
            hasMoreOptions
            totalOptions
            isCommon
            options: flattenedOptions {
                id
                name
                productCount
                filterPageURL
                active
                filterStringUnencoded
                visualAidImage {
                    id
                }
                type
                showTikiLink
                __typename
                ... on AttributeOptionColor {
                    colorCodes
                }
                ... on AttributeOptionRange {
                    value
                }
                ... on AttributeOptionRating {
                    starsCount
                }
                ... on AttributeOptionDefault {
                    isNondescript
                    description
                }
            }
        }

        fragment browseInterface on BrowseInterface {
            roadsign
            postalCode
            pagination {
                currentPage
                totalNumberOfPages
            }
            sort {
                appliedSort {
                    id
                    name
                }
                availableSorts {
                    id
                    name
                }
            }
            currentFilterString
            productCount
            products {
                ...product
            }
            relevantAttributes {
                ...relevantAttribute
                ...relevantAttributeGroup
                __typename
            }
            appliedAttributes {
                ...relevantAttribute
            }
            featuredAttributes {
                ...relevantAttribute
            }
            productLoadingStatus
            productViewStyle
        }

        fragment product on Product_Interface_Type {
            sku
            name
            url
            leadImage {
                id
            }
            hasReturnSale : has_return_sale
            percent_sold
            promo_text
            banner_type
            special_sku_type
            manufacturer {
                name
                shortName
            }
            inventory {
                stockStatus
            }
            ...Pricing
            customer_reviews(load_full_details: false) {
                rating_count
                average_rating_value
            }
            shipping {
                messages {
                    text
                    type
                    programs
                }
            }
            percent_sold
            is_kit
            three_d_info {
                model {
                    files(format: GLTF) {
                        url
                        type
                    }
                }
            }
            display_info(load_full_details: false) {
                belviVia(load_full_details: false) {
                    endDate
                    strikethroughPrices {
                        label
                        price
                    }
                }
                priceCopy
            }
            options {
                optionConnectionMetadata: metadata {
                    size_option_count: optionCount(type: SIZE)
                    color_option_count: optionCount(type: COLOR)
                    other_option_count: optionCount(type: OTHER)
                }
            }

            sponsoredData {
                campaign
                bid
                placement
                slot
                displayText
                auctionId
            }
        }

        fragment SinglePrice on SFPricing_SinglePrice {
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

        fragment Pricing on Product_Interface_Type {
            prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) @skip(if: ${'$'}enableProductPricing) {
                price
                display
                __typename
            }
            pricing @include(if: ${'$'}enableProductPricing) {
                customerPrice {
                    appliedPromotion
                    display {
                        ...PricePresentation
                    }
                    unitPrice {
                        ...SinglePrice
                    }
                }
                listPrice {
                    unitPrice {
                        ...SinglePrice
                    }
                    display {
                        ...PricePresentation
                    }
                }
                previousSalePrice {
                    display {
                        ...PricePresentation
                    }
                }
                clearancePrice {
                    unitPrice {
                        ...SinglePrice
                    }
                    display {
                        ...PricePresentation
                    }
                }
                suggestedRetailPrice {
                    unitPrice {
                        ...SinglePrice
                    }
                    display {
                        ...PricePresentation
                    }
                }
            }
        }

    """.trimIndent()

    /**
     * Returned as a fixed literal that the class does not derive from query. Changes to the query
     * text, including any fragment kept alike with the category queries, leave it unchanged.
     */
    override val hash get() = "479b0e96789ea552754557ec26967911"
}
