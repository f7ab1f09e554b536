/*
 * Supplies the main GraphQL request for a product detail view. It covers one product, configured
 * by a list of option ids, with its flags, inventory, prices, option categories, images, reviews,
 * display details, media, services and FAQ count, plus whether samples exist for that sku.
 * Fragments defined in the same text hold the shared price, discount, image and swatch selections.
 * Kit products also get their child items through kitData. The instance keeps the sku and option
 * list while the text declares them as variables.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The query getter reads neither the sku nor wfProductOptions, so every instance yields the same
 * text. The values must be supplied as the $sku and $wfProductOptions variables the text declares.
 * $sku is required. $wfProductOptions is typed [Int], so null, an empty list, or a list containing
 * nulls all pass the operation's own type check.
 */
class ProductQuery(private var sku: String,
                   private var wfProductOptions: List<Int>) : GraphQlRequest, Serializable {
    /**
     * Returns one raw string holding seven fragment definitions and one operation. GraphQL allows
     * fragments to be defined before or after the operation that uses them, which is why swatch
     * can sit at the end. GraphQL validation also rejects a document containing an unused
     * fragment, so removing the last spread of a fragment means removing its definition too. For
     * example, image is spread both in kitData and in customPartImages. Each ${'$'} renders a
     * literal dollar, because a bare dollar before a name would start a Kotlin template.
     */
    override val query: String get() {
        // The fragments nest. productPrice and productOptionPrice each spread discount, which
        // spreads discountOff for its three discount kinds, so editing discountOff changes every
        // price block built on them. kitData applies only when the product is a Kit_Product_Type.
        // Inside it, children(admin_purchase: false) returns child items, each with its own
        // quantity rules, productPrice-based prices, and option categories sorted by SELECTION.
        // Aliases set the response keys: options becomes optionConnection and imageTray becomes
        // images. services is requested twice, as assembly_services and warranty_services, with
        // different provider lists. samplesAvailability wraps the single $sku in a one-element
        // list.
        return """fragment productPrice on ProductPrice {
  currency
  listPrice
  customerPrice
  everydayPrice
  suggestedRetailPrice
  appliedDiscount {
    ...discount
  }
  saleType
}

fragment productOptionPrice on ProductOptionPrice {
  currency
  customerPrice
  everydayPrice
  appliedDiscount {
    ...discount
  }
  specialSkuPerBoxOptionCost
}

fragment discount on Discount {
  appliedDiscountType
  listDiscount {
    ...discountOff
  }
  everydayDiscount {
    ...discountOff
  }
  suggestedRetailDiscount {
    ...discountOff
  }
}

fragment discountOff on DiscountOff {
  percent
  amount
}

fragment image on ImageInterfaceType {
  id
  raw_id
  name
  image_type
  product_image_type
  width
  height
}

fragment kitData on Kit_Product_Type {
  id
  subgroup
  kitSubgroupCount
  excludeByDefault
  canPurchaseIndividually
  isCombinedKit
  excludeByDefault
  isOptional
  canChangeQuantity
  canPurchaseIndividually
  children(admin_purchase: false) {
    ... on Kit_Product_Type {
      subgroupPrice {
        currency
        customerPrice
      }
    }
    leadImage {
      id
    }
    banner_type
    has_return_sale
    id
    sku
    name
    subgroup
    isOptional
    excludeByDefault
    kitSubgroupCount
    quantity {
      defaultQuantity
      displaySetQuantity
      forcedQuantityMultiplier
      minimumOrderQuantity
      unitType
      quantityPerUnit
    }
    canChangeQuantity
    special_sku_type
    unitPrice {
      ...productPrice
    }
    itemPrice {
      ...productPrice
    }
    optionConnection: options {
      metadata {
        optionCount
        categoryCount
      }
      optionCategories(sort: SELECTION) {
        id
        name
        showOptionThumbnails
        materialType
        typeId
        optionCount
        options {
          id
          name
          thumbnailImage {
            ...image
          }
          upchargePrice {
            ...productOptionPrice
          }
          totalConfiguredUnitPrice {
            ...productPrice
          }
          totalConfiguredItemPrice {
            ...productPrice
          }
        }
      }
    }
    display_info {
      priceCopy
      showWheelieBin
      features
      romanceCopy
      chemicalWarning {
        messageTemplate
        urls {
          tag
          url
        }
      }
    }
    customer_reviews {
      average_rating_value
      rating_count
    }
    inventory {
      available_quantity
    }
  }
}

query ProductQuery(${'$'}sku: String!, ${'$'}wfProductOptions: [Int]) {
  product(sku: ${'$'}sku, configuration: {options: ${'$'}wfProductOptions}) {
    hasOptionPartImagery
    has_return_sale
    is_customized
    is_kit
    is_composite_sku
    sale_banner
    event_id
    name
    isCustomProduct
    promo_text
    is_customized
    special_sku_type
    price_restriction_text
    concierge {
      isMessagingActive
      isPhoneActive
    }
    documents {
      url
      name
      extension
    }
    selected_image_model {
      image_source
      product_image_type
    }
    concierge {
      isMessagingActive
      isPhoneActive
    }
    has_price_restriction
    is_general_electric_product
    inventory {
      stockStatus
      available_quantity
      display_quantity
      backInStockDate
      backInStockText
      out_of_stock_ordering_mode
      isCustomLogisticsProduct
    }
    default_options
    giftWithPurchase {
      sku
    }
    customization {
      id
      name
      optionCategories {
        id
        name
        typeId
        materialType
        optionCount
        options {
          id
          name
        }
      }
    }
    ... on Gift_With_Purchase_Product_Type {
      sku
    }
    ... on Kit_Product_Type {
      ...kitData
    }
    sampleParentSku
    sample {
      sku
    }
    samplesMetadata {
      singleSamplePrice
    }
    quantity {
      defaultQuantity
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
    promotionStatuses(allowedStatuses: COMMERCIAL_GRADE) {
      kind
    }
    marketingPromotion {
      link
      primaryText
      secondaryText
      linkText
    }
    optionConnection: options {
      metadata {
        optionCount
        categoryCount
      }
      optionCategories(sort: SELECTION) {
        id
        name
        typeId
        materialType
        optionCount
        showOptionThumbnails
        options {
          id
          name
          thumbnailImage {
            id
          }
          swatch {
            ...swatch
          }
          upchargePrice {
            currency
            customerPrice
            everydayPrice
            appliedDiscount {
              appliedDiscountType
              suggestedRetailDiscount {
                percent
                amount
              }
              listDiscount {
                percent
                amount
              }
              everydayDiscount {
                amount
                percent
              }
            }
            specialSkuPerBoxOptionCost
          }
          sample {
            sku
          }
          customPartImages {
            __typename
            image {
              ...image
            }
          }
        }
      }
    }
    unitPrice {
      listPrice
      everydayPrice
      saleType
      customerPrice
    }
    itemPrice {
      listPrice
      everydayPrice
      saleType
      customerPrice
    }
    quantityPrice {
      listPrice
      saleType
      everydayPrice
      customerPrice
    }
    leadImage {
      id
    }
    images: imageTray {
      product_image_type
      id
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
      romanceCopy
      belviVia {
        endDate
        startDate
        strikethroughPrices {
          label
          price
        }
      }
      additionalInformation {
        tags {
          title
          value
          units
          unitString
        }
      }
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
        service_class_content {
          value_props
          faqs {
            bullets
            question
            answer
            interpolated_link_name
            interpolated_link_text
            interpolated_link_destination
          }
        }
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
    build_your_order_section {
      build_your_order_title
    }
    marketing_category {
      marketing_category_id
    }
    option_exceptions
  }
  samplesAvailability(skus: [${'$'}sku]) {
    hasSamples
  }
}

fragment swatch on Product_Swatch_ {
  id
  is_orderable
  material_composition
  cleaning_code_description
  material_family
  image {
    id
  }
  material_description
  material_trait {
    name
    is_b2b_only
  }
}
"""
    }

    /**
     * The value is a fixed literal, and nothing derives it from the query text, so editing the
     * text above leaves it unchanged.
     */
    override val hash: String get() {
        return "8e3fa667a1b14cf9c327c4efe3fdfbfe"
    }
}
