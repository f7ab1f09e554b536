/*
 * Requests a full major-promotion page for a page number, promo alias and registry type. The
 * response holds header, footer, divider and more-ways-to-shop banners, grouped events with images
 * and expiry flags, countdown settings, and a product list with prices, stock and 3D model files.
 * It shares the operation name MajorPromotions with MajorPromotionsQuery but adds registryType and
 * asks for many more fields. All three stored values are nullable, matching optional variables in
 * the query.
 */
package app.graphql.queries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class MajorPromotionsRegistryQuery : GraphQlRequest, Serializable {

    /**
     * Field names match the query's variable names, including camelCase pageNumber, which the
     * query passes to the page_number argument.
     */
    private var pageNumber: Int?
    private var promoAlias: String?
    private var registryType: Int?

    constructor(
        pageNumber: Int?,
        promoAlias: String?,
        registryType: Int?
    ) {
        this.pageNumber = pageNumber
        this.promoAlias = promoAlias
        this.registryType = registryType
    }

    /**
     * headerImageBanner is requested twice, once on the promotion itself and once on
     * current_version, so the banner at either level can be read. No alias is used here, so the
     * version comes back under current_version, unlike the currentVersion key in
     * MajorPromotionsQuery. files(format: GLTF) limits 3D model files to that one format.
     */
    override val query: String
        get() = """query MajorPromotions(${'$'}pageNumber: Int, ${'$'}promoAlias: String, ${'$'}registryType: Int) {
  major_promotions(page_number: ${'$'}pageNumber, promoAlias: ${'$'}promoAlias, registryType: ${'$'}registryType) {
    id
    has_base
    name
    showBase
    headerImageBanner {
      image_resource_id
      image_model {
        width
        height
      }
    }
    current_version {
      id
      name
      background_color_code
      mobile_layout_type
      use_light_section_title
      show_event_images_only
      showCountdownTimer
      countdownTime
      countdownText
      countdownTimerColor
      countdownBackgroundColor
      showCurrentEvents
      event_group_collection {
        id
        name
        events {
          name
          url
          id
          hide_timer
          imageUrl
          end_date
          badge_text
          event_type
          tagline
          isExpired
          image {
            id
            width
            height
          }
        }
      }
      headerImageBanner {
        image_resource_id
        image_model {
          width
          height
        }
      }
      footerImageBanner {
        image_resource_id
        image_model {
          width
          height
        }
      }
      divider_banners {
        location
        image_resource_id
        banner_alt_text
        custom_url
        image_model {
          height
          width
        }
      }
      more_ways_to_shop_banners {
        image_resource_id
        image_model {
          height
          width
        }
        custom_url
      }
      productList {
        sku
        name
        url
        leadImage {
            id
            url
        }
        promo_text
        banner_type
        inventory {
          stockStatus
        }
        b_suppl_or_manu_discontinued
        special_sku_type
        itemPrice {
          customerPrice
          everydayPrice
          listPrice
          suggestedRetailPrice
        }
        unitPrice {
          customerPrice
          everydayPrice
          listPrice
          suggestedRetailPrice
        }
        display_info {
          belviVia {
            endDate
          }
          priceCopy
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
      }
    }
  }
}
"""

    /**
     * A fixed string returned as is; it does not follow changes to the query text.
     */
    override val hash: String
        get() = "b7dc61bf23e74593d27f86309597bb25"
}
