/*
 * Supplies the GraphQL text and a fixed hash for one request to promotions.obveZa, which takes a
 * mobile-asset flag and a page index. The query defines three shared fragments, product, event and
 * image, and uses them inside both the cards selection and the items selection, so editing a
 * fragment changes both parts of the response. Cards are resolved through inline fragments on five
 * card types, each picking its own fields. Items are told apart by __typename as Product,
 * ObveZaBanner or event_type. Instances are Serializable, and both constructor values are a
 * Boolean and an Int.
 */
package d.a.x.obveza.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Fetches the hub cards and one page of items in a single request. The items selection has the
 * same fields as ObveZaItemsQuery, except that the event fragment here has no tagline.
 */
class ObveZaCardsQuery(
    private var useMobileAssets: Boolean,
    private var pageIndex: Int
) : GraphQlRequest, Serializable {
    /**
     * This is a string literal, so every instance returns the same value whatever useMobileAssets
     * or pageIndex hold. Changing the query text below leaves this value as it is.
     */
    override val hash: String
        get() = "b77c7d5dc37afc70f96095dc2b4add85"

    /**
     * Written as a raw string, where the ${'$'} expression gives a literal dollar sign, because a
     * bare $ would start a Kotlin template. This lets the GraphQL variable names $useMobileAssets
     * and $pageIndex appear as text. The constructor values are not written into the string, which
     * only declares the two variables as Boolean! and Int32!. useMobileAssets is passed to obveZa,
     * cards and items, while pageIndex goes only to obveZa and items, so the cards field takes no
     * page argument. trimIndent strips the common indentation and the blank first and last lines,
     * and then exactly one newline is appended.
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
              cards(useMobileAssets: ${'$'}useMobileAssets) {
                type
                trackingKey
                title
                ... on ObveZaBannerCard {
                  banners {
                    itemTrackingKey
                    subTitle
                    buttonTitle
                    banner_title
                    use_image
                    background_color
                    imageUrl
                    image_resource_id
                    iconIreId
                    custom_url
                    image_model {
                      ...image
                    }
                  }
                  displayInfo {
                    isCarousel
                    isTrailing
                    isFullWidth
                  }
                }
                ... on ObveZaCategory {
                  categories {
                    category_id
                    image {
                      ...image
                    }
                    name
                  }
                }
                ... on ObveZaEventsCard {
                  events {
                    ...event
                  }
                  displayInfo {
                    isCarousel
                  }
                }
                ... on ObveZaProductsCard {
                  url
                  products {
                    ...product
                  }
                }
                ... on ObveZaVelviLorCard {
                  headerImage {
                    ...image
                  }
                  headerLargeImage {
                    ...image
                  }
                  backgroundImage {
                    ...image
                  }
                  backgroundLargeImage {
                    ...image
                  }
                  backgroundColor
                  displayInfo {
                    alignment
                  }
                  events {
                    ...event
                  }
                  velviLor {
                    id
                    name
                    alias
                  }
                }
              }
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
