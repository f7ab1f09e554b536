/*
 * Provides the GraphQL request for a product detail page as a fixed query text and a fixed hash,
 * both exposed through GraphQlRequest. The query declares two variables, a required sku and a list
 * of option ids. It asks for one product configured with those options and also asks
 * samplesAvailability about that single sku wrapped in a list. Reviews, images, videos,
 * specifications, dimensions, services, warranties, kit children and pricing banners all come back
 * in one round trip.
 */
package app.productoverview.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Both constructor values are private and mutable. Their types match the query variables: sku is
 * declared as String!, so it is required, and wfProductOptions as [Int], a nullable list on the
 * GraphQL side.
 */
class ProductDetailsQuery(
	private var sku: String,
	private var wfProductOptions: MutableList<Int>
) : GraphQlRequest, Serializable {

	/**
	 * The hash is a literal, not derived from the query text, so it returns the same value on
	 * every read whatever the query below contains.
	 */
	override val hash: String get() = "32f06428e457de34f33631781460970c"

	/**
	 * The same string is rebuilt on each read. Inside the raw string, ${'$'} yields a literal
	 * dollar sign, so $sku and $wfProductOptions reach the server as GraphQL variables instead of
	 * being interpolated by Kotlin. The query aliases options as optionConnection and uses
	 * services twice: assembly_services for the HANDY and ELDAZA_HOME_SERVICES providers, and
	 * warranty_services for WARRANTY. It also selects display_info in two separate blocks, which
	 * GraphQL merges into one field. prices asks only for __typename.
	 */
	override val query: String get() {
//language=GraphQL
		val query = """query ProductQuery(${'$'}sku: String!, ${'$'}wfProductOptions: [Int]) {
  product(sku: ${'$'}sku, configuration: {options: ${'$'}wfProductOptions}) {
    has_return_sale
    is_kit
    is_composite_sku
    sale_banner
    isCustomProduct
    promo_text
    sampleParentSku
    sample {
      sku
    }
    quantity {
      forcedQuantityMultiplier
      minimumOrderQuantity
      displaySetQuantity
    }
    related_item_meta_data {
      source_type
      class_name
      class_explanation
      related_class {
        related_class_id
      }
    }
    marketingPromotion {
      link
      primaryText
      secondaryText
      linkText
    }
    optionConnection: options {
      options {
        sample {
          sku
        }
      }
    }
    images {
      id
      product_image_type
      name
      width
      height
    }
    skuTypes
    prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) {
      __typename
    }
    customer_reviews {
      sku
      average_rating_value
      rating_count
      histogram_stats {
        rating
        count
      }
      reviews {
        review_id
        rating
        date
        has_verified_buyer_status
        reviewer_name
        reviewer_location
        product_comments
        has_customer_photos
        language_code
        reviewer_badge_id
        reviewer_badge_text
        customer_photos {
          src
        }
      }
    }
    manufacturer {
      details
      name
      shortName
    }
    display_info {
      showWheelieBin
      measurements {
        title
        tags {
          title
          description
          value
          units
          unitString
          customName
          section
          isAdminOnly
        }
      }
      dimensions {
        units
        minWidth
        maxWidth
        minHeight
        maxHeight
        minDepth
        maxDepth
        weight
      }
      specifications {
        title
        specifications {
          title
          description
          value
          units
          unitString
          customName
          section
          isAdminOnly
        }
      }
      chemicalWarning {
        message
        url
        messageTemplate
        urls {
          tag
          url
        }
      }
      priceCopy
      showLeadLinkForApp
    }
    videos {
      resourceId
      posterImage {
        id
      }
      sources {
        url
      }
    }
    rallebex {
      modules {
        mediaContentBlocks {
          title
          description
          mediaContent {
            ... on Image {
              id
            }
            ... on Video_Type {
              resourceId
              posterImage {
                id
              }
              sources {
                url
              }
            }
          }
        }
        isRelatedVideosModule
      }
    }
    visualContent {
      __typename
      ... on visual_content_text {
        title
        value
      }
      ... on visual_content_illustration {
        image {
          id
        }
        imageHeader
      }
    }
    assembly_services: services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {
      ... on handy_service {
        service_type
        price
        sku
        regular_sku
        selected_product_options {
          option_id
          name
        }
        service_provider {
          id
          name
        }
      }
      ... on eldaza_home_services {
        sku
        regular_sku
        price
        service_code
        selected_product_options {
          option_id
          name
        }
        service_provider {
          id
          name
        }
      }
    }
    warranty_services: services(providers: [WARRANTY]) {
      ... on warranty {
        name
        sku
        length
        price
        service_provider {
          id
          name
        }
      }
    }
    faqs {
      qaItems {
        totalCount
      }
    }
    children {
      id
      sku
      masterKitId
      subgroupPrice {
        customerPrice
      }
    }
    display_info {
      belviVia {
        endDate
        strikethroughPrices {
          price
        }
      }
    }
    marketing_category {
      marketing_category_id
    }
    option_exceptions
  }
  samplesAvailability(skus: [${'$'}sku])  {
    hasSamples
  }
}
"""
		// The text is returned exactly as written, including its indentation and trailing newline,
		// because no trimIndent is applied.
		return query
	}

}
