/*
 * Supplies the GraphQL text and a fixed hash for fetching one page of promotions.obveZa items
 * without the hub cards. It declares the same two variables and the same product and image
 * fragments as the cards query, and its event fragment also selects tagline. Each returned item
 * carries __typename and itemTrackingKey, and only the inline fragment that matches the item's
 * type adds its fields.
 */
package d.a.x.obveza.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ObveZaItemsQuery(
    private var useMobileAssets: Boolean,
    private var pageIndex: Int
) : GraphQlRequest, Serializable {
    /**
     * This is a fixed literal that differs from the cards query's value. It is the same for every
     * instance and is not computed from the query text.
     */
    override val hash: String
        get() = "97cf4951feb4a68c77ffe71b0d557707"

    /**
     * The ${'$'} expressions produce literal dollar signs for the GraphQL variables, and both
     * useMobileAssets and pageIndex are passed to obveZa and to items. The highlightStatuses
     * argument limits that list to FLASH_DEALS_LOW_INVENTORY. After trimIndent, one trailing
     * newline is appended.
     */
    override val query: String
        get() = """
        fragment product on Product_Interface_Type {
            sku
            name
            leadImage {
                id
            }
            promo_text
            banner_type
            special_sku_type
            shipping {
                messages {
                    type
                    text
                }
            }
            itemPrice {
                customerPrice
            }
            unitPrice {
                customerPrice
            }
            display_info {
                belviVia {
                    endDate
                    strikethroughPrices {
                        label
                        price
                    }
                }
            }
            highlightStatuses(allowedStatuses: FLASH_DEALS_LOW_INVENTORY) {
                kind
                copy
            }
        }

        fragment event on event_type {
            name
            url
            id
            hide_timer
            end_date
            badge_text
            tagline
            isExpired
            event_type
            image {
                ...image
            }
        }

        fragment image on Image {
            id
            height
            width
        }

        query getObveZa(${'$'}useMobileAssets: Boolean!, ${'$'}pageIndex: Int32!) {
            promotions {
                obveZa(useMobileAssets: ${'$'}useMobileAssets, pageIndex: ${'$'}pageIndex) {
                    items(useMobileAssets: ${'$'}useMobileAssets, pageIndex: ${'$'}pageIndex) {
                        __typename
                        itemTrackingKey
                        ... on Product {
                            ...product
                        }
                        ... on ObveZaBanner {
                            custom_url
                            image_model {
                                ...image
                            }
                        }
                        ... on event_type {
                            ...event
                        }
                    }
                }
            }
        }
    """.trimIndent() + "\n"
}
