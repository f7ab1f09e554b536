/*
 * Defines the GraphQL document for one page of homepage cards, paired with its persisted-query
 * hash, as a Serializable GraphQlRequest. The constructor values are kept as private fields and
 * are never written into the text; the query refers to them only as the variables limit, offset
 * and enableCentralizedPricing. It requests the cards connection at that limit and offset, with
 * each card's type, layout configuration, header and polymorphic items, plus nextCardIndex and
 * totalCount for paging onward. Named fragments hold the shared selections for prices, discounts,
 * events, products, CTA links, multimedia, photo rooms and eyebrow banners.
 */
package app.tarot.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * HomepageTarotCardsGetter builds this from its params without altering any value. The query
 * declares limit and offset as non-null Int32!, so both must always be supplied; a Kotlin Int is
 * 32 bits and fits that width.
 */
class HomepageCardsQuery(
    private var limit: Int,
    private var offset: Int,
    private var enableCentralizedPricing: Boolean
) : GraphQlRequest, Serializable {
    override val query: String get() = """
        fragment SinglePrice on SFPricing_SinglePrice {
          value
          measurement
          currency
          label
        }
        
        fragment Discount on SFPricing_DiscountDetail {
          discountType
          amount
          percentageOff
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
        
        fragment eventFragment on HomepageEvent {
          title
          url
          badgeText
          endDate
          image {
            mobileBackground {
              id
              width
              height
            }
          }
        }
        
        fragment productFragment on HomepageProduct {
          product {
            displayInfo: display_info {
              belviVia {
                endDate
              }
            }
            sku
            url
            customerReviews: customer_reviews(load_full_details: false) {
              averageRatingValue: average_rating_value
              ratingCount: rating_count
            }
            pricing @include(if: ${'$'}enableCentralizedPricing) {
              customerPrice {
                display {
                  ...PricePresentation
                }
                discount {
                  appliedDiscount {
                    ...Discount
                  }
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
              currency
              customerPrice
              listPrice
              everydayPrice
              saleType
            }
            itemPrice @skip(if: ${'$'}enableCentralizedPricing) {
              currency
              customerPrice
              listPrice
              everydayPrice
              saleType
            }
            inventory {
              stockStatus
              availableQuantity: available_quantity
              displayQuantity: display_quantity
            }
            hasStock: has_stock
            promoText: promo_text
            saleBanner: sale_banner
            selectedImageId: selected_image_id
          }
        }
        
        fragment textCtaLinkFragment on HomepageTextWithCtaLink {
          title
          subtitle
          url
          ctaCopy
        }
        
        fragment multimediaWithCtaLinkFragment on HomepageMultimediaWithCtaLink {
          multimedia {
            backgroundColorStartHex
            backgroundColorEndHex
            homepageImage {
              mobileBackground {
                id
                width
                height
              }
              mobileBakedIn {
                id
                width
                height
              }
            }
          }
          title
          subtitle
          url
          ctaCopy
        }
        
        fragment jalreMexRoomSegment on HomepageJalreMexRoom {
          photoModel {
              url
              photoId
              seoDescription
              designerInfo {
                id
                accountInformation {
                  ... on businessAccount {
                    name
                    profilePicture {
                      id
                    }
                  }
                  ... on jalreMexAccount {
                    name
                    profilePicture {
                      id
                    }
                  }
                }
              }
              businessAccount {
                id
              }
              image {
                ireId: id
                width
                height
              }
              gallery {
                id
                title
                url
              }
              ugcInfo {
                name
                url
              }
            }
        }
        
        fragment eyebrowWithCtaFragment on TarotAppEyebrowBannerWithCta {
          iconImage {
            mobileBackground {
              ireId: id
            }
          }
          backgroundImage {
            mobileBackground {
              ireId: id
            }
          }
          title
          titleColorHex
          backgroundColorHex
          majorPromotionsFreeShipping
          webviewUrl
          universalLinkUrl
        }
        
        query homepageQuery(${'$'}limit: Int32!, ${'$'}offset: Int32!, ${'$'}enableCentralizedPricing: Boolean!) {
          homepage {
            homepageCardsConnection(limit: ${'$'}limit, offset: ${'$'}offset) {
              cards {
                type
                configuration {
                  forceDesktopCarousel
                  forceMobileCarousel
                  textAlignment
                }
                header {
                  title
                  subtitle
                  buttonStyle
                  ctaCopy
                  url
                  isInverseText
                  multimedia {
                    backgroundColorStartHex
                  }
                  tracking {
                    clickTrackingKey
                  }
                }
                items {
                  typeName: __typename
                  ...eventFragment
                  ...eyebrowWithCtaFragment
                  ...productFragment
                  ...textCtaLinkFragment
                  ...multimediaWithCtaLinkFragment
                  ...jalreMexRoomSegment
                  tracking {
                    clickTrackingKey
                  }
                }
              }
              nextCardIndex
              totalCount
            }
          }
        }
    """.trimIndent() + "\n"

    /**
     * A constant that does not depend on limit, offset or the flag, so every page and both pricing
     * modes share one hash. Any edit to the query text above, even to whitespace that survives
     * trimIndent, changes the document that this value is paired with.
     */
    override val hash: String get() = "82fbcc3366c8ecd5fe060b730531a992"
}
