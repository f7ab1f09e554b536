/*
 * Supplies a GraphQL request for the related-items cross-sell list of one product. For each item
 * it returns identity, lead image, option categories with upcharge prices, 3D model file URLs,
 * quantity rules, classification, manufacturer short name, unit price and rating summary. Only the
 * sku is needed. The text declares it as the required $sku variable and does not vary with the
 * instance.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class RelatedItemsCrossSellQuery(private var sku: String) : GraphQlRequest, Serializable {
    override val query: String get() {
        // cross_sell is aliased to relatedItemsCrossSell and options to optionConnection, so the
        // response uses those keys. Unlike ShopTheCollectionQuery, this request passes no option
        // configuration, so the product is resolved by sku alone.
        return """query RelatedItemsCrossSellQuery(${'$'}sku: String!) {
  product(sku: ${'$'}sku) {
    relatedItemsCrossSell: cross_sell(feature: RELATED_ITEMS) {
      seed_sku
      items {
        sku
        name
        leadImage {
          id
        }
        optionConnection: options {
          optionCategories {
            id
            name
            materialType
            options {
              id
              name
              thumbnailImage {
                id
                width
                raw_id
                product_image_type
              }
              totalConfiguredUnitPrice {
                customerPrice
              }
              upchargePrice {
                customerPrice
                everydayPrice
                currency
                appliedDiscount {
                  everydayDiscount {
                    amount
                    percent
                  }
                  listDiscount {
                    percent
                    amount
                  }
                  appliedDiscountType
                }
              }
            }
          }
        }
        three_d_info {
          model {
            files {
              url
            }
          }
        }
        quantity {
          defaultQuantity
          minimumOrderQuantity
          forcedQuantityMultiplier
        }
        related_item_meta_data {
          source_type
          related_class {
            related_class_id
          }
        }
        master_class {
          id
          name
        }
        manufacturer {
          shortName
        }
        unitPrice {
          customerPrice
          everydayPrice
          listPrice
          currency
          saleType
        }
        customer_reviews {
          average_rating_value
          rating_count
        }
        average_overall_rating
        num_star_ratings
      }
    }
  }
}
"""
    }
    /**
     * The value is a fixed literal, and nothing derives it from the query text, so changing the
     * selection above leaves it unchanged.
     */
    override val hash: String get() {
        return "c19311cd3ce7ae0d3d54421371006301"
    }
}
