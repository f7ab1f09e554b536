/*
 * Requests the homepage lineup: tarotObveZa returns a raw lineup and a paged connection of cards,
 * each with a header, a feature toggle and a list of mixed-type items. The constructor stores four
 * non-null paging numbers, matching the query's Int32! variables, and `hash` returns a fixed
 * string. Each fragment targets one item type, so only the fragment matching an item's type adds
 * fields to it. Aliases rename several response keys: for example, id becomes ireId in image
 * fragments, and custom_url becomes customUrl on dividers. Both tier2Fragment and takeoverEvents
 * spread eventCollection inside events, so each entry of their events list carries its own nested
 * events list.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class TarotObveZaQuery : GraphQlRequest, Serializable {

    /**
     * For example, limit 10 with offset 0 asks for the first ten cards. The response also returns
     * nextCardIndex and totalCount next to the cards.
     */
    private var limit: Int
    private var offset: Int
    private var eventsLimit: Int
    private var eventsOffset: Int

    /**
     * All four arguments are required Ints, so a caller cannot leave a paging value out. The query
     * has no default for any of them.
     */
    constructor(
        limit: Int,
        offset: Int,
        eventsLimit: Int,
        eventsOffset: Int
    ) {
        // The values are kept exactly as given, with no range check, so a negative or very large
        // number reaches the request text's variables unchanged.
        this.limit = limit
        this.offset = offset
        this.eventsLimit = eventsLimit
        this.eventsOffset = eventsOffset
    }

    /**
     * There are two independent paging pairs: eventsLimit/eventsOffset go to tarotObveZa, and
     * limit/offset page homepageCardsConnection. versionId, isAdminPreview and clearCache are
     * fixed in the text. Each ${'$'} yields a literal $ in the raw string, since a bare $ would
     * start a Kotlin template. Card items mix several types, and __typename tells which fragment's
     * fields were filled. tracking is requested for every item type.
     */
    override val query: String
        get() = """fragment eyebrowWithCtaFragment on TarotAppEyebrowBannerWithCta {
  iconImage {
    desktopBackground {
      ireId: id
    }
    mobileBackground {
      ireId: id
    }
  }
  backgroundImage {
    desktopBackground {
      ireId: id
    }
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
fragment multimediaFragment on HomepageMultimedia {
  homepageImage {
    altText
    desktopBakedIn {
      id
      width
      height
    }
    mobileBakedIn {
      id
      width
      height
    }
    desktopBackground {
      id
    }
    mobileBackground {
      id
    }
  }
}
fragment multimediaWithCtaLinkFragment on HomepageMultimediaWithCtaLink {
  multimedia {
    ...multimediaFragment
  }
  title
  subtitle
  url
  ctaCopy
  textAlignment
  isInverseText
}
fragment categoryWithCtaFragment on TarotCategoryWithCta {
  categoryName
  filterString
  classId
  eventId
}
fragment tier2Fragment on TarotPromoEvents {
  events {
    id
    name
    ...eventCollection
  }
}
fragment meltafenMajorPromoBannersFragment on MeltafenMajorPromoBanners {
  image_resource_id
  banner_title
  name
  image_model {
    width
    height
  }
  banner_alt_text
  custom_url
}
fragment meltafenLegalTextBannerFragment on MeltafenLegalTextBanner {
  title
  subtitle
}
fragment eventCollection on event_group_type {
  events {
    name
    id
    url
    imageId
    imageUrl
    badge_text
    tagline
    banditIdentifier
    isRegistry
    video {
      resourceId
      captionTrack
    }
    itemTrackingKey
  }
}
fragment takeoverEvents on TarotMajorPromoTakeoverEvents {
  events {
    id
    name
    ...eventCollection
  }
  dividers {
    imageUrl
    customUrl: custom_url
    location
    image_resource_id
    video {
      resourceId
      posterImage {
        id
        name
        extension
      }
      thumbnailImage {
        id
        name
        extension
      }
      sources {
        source: url
        type: format
      }
    }
    altText: banner_alt_text
    imageSizes: image_model {
      height
      width
    }
  }
}
fragment productFragment on HomepageProduct {
  product {
    display_info {
      belviVia {
        endDate
      }
    }
    name
    manufacturer {
      shortName
    }
    sku
    url
    customer_reviews {
      average_rating_value
      rating_count
    }
    unitPrice {
      currency
      customerPrice
      listPrice
      everydayPrice
      saleType
    }
    itemPrice {
      currency
      customerPrice
      listPrice
      everydayPrice
      saleType
    }
    inventory {
      stockStatus
      available_quantity
      display_quantity
    }
    promo_text
    sale_banner
    selected_image_id
    leadImage {
      id
    }
  }
}
query obveZaQuery(${'$'}limit: Int32!, ${'$'}offset: Int32!, ${'$'}eventsLimit: Int32!, ${'$'}eventsOffset: Int32!) {
  tarotObveZa(eventsLimit: ${'$'}eventsLimit, eventsOffset: ${'$'}eventsOffset, versionId: 0, isAdminPreview: false, clearCache: false) {
    rawLineup
    homepageCardsConnection(limit: ${'$'}limit, offset: ${'$'}offset) {
      cards {
        type
        header {
          title
          subtitle
          url
          trackingKey
        }
        featureToggle
        items {
          __typename
          ...eyebrowWithCtaFragment
          ...multimediaWithCtaLinkFragment
          ...categoryWithCtaFragment
          ...tier2Fragment
          ...takeoverEvents
          ...productFragment
          ...meltafenMajorPromoBannersFragment
          ...meltafenLegalTextBannerFragment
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
"""

    /**
     * A constant that is not computed from the query text, so editing the fragments or fields
     * leaves it unchanged.
     */
    override val hash: String
        get() = "f722ff321fb275123ed9850c8f5ee1a4"
}
