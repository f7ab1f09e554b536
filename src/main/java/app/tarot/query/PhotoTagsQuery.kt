/*
 * Defines the shop-the-look photo tags query and its hash as a Serializable GraphQlRequest, which
 * TarotJalreMexGetter builds from its params. The query filters photosConnection by the given
 * photo ids at MEDIUM quality and pages it with limit and offset. For each tag it returns the
 * product's sku, name, stock status, price and image id, together with the tag's x and y position
 * and its match fields.
 */
package app.tarot.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * These values stay in private fields and are not written into the text. photo_ids keeps the
 * snake_case name of the query variable it matches.
 */
internal class PhotoTagsQuery(
    private var limit: Int,
    private var offset: Int,
    private var photo_ids: List<Int>,
    private var enableCentralizedPricing: Boolean
) : GraphQlRequest, Serializable {
    override val query: String get() = """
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
        query photoTags(${'$'}limit: Int!, ${'$'}offset: Int!, ${'$'}photo_ids: [Int]!, ${'$'}enableCentralizedPricing: Boolean!) {
            shop_the_look {
                photosConnection(limit: ${'$'}limit, offset: ${'$'}offset, filters: {photoIds: ${'$'}photo_ids, quality: MEDIUM}) {
                    photos {
                        photoId
                        tags {
                            product {
                                sku
                                name
                                inventory {
                                  stockStatus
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
                                unitPrice @skip(if: ${'$'}enableCentralizedPricing) {
                                    listPrice
                                    customerPrice
                                }
                                image_resource_id
                            }
                            x
                            y
                            exactMatch
                            imageProductId
                        }
                    }
                }
            }
        }
    """.trimIndent() + "\n"
    /**
     * This literal is repeated in TarotJalreMexGetter.downloadDataWith2, so keep the two copies
     * equal.
     */
    override val hash: String get() = "19fcba19dacaaa1a117f11f94d7e4c1f"

}
