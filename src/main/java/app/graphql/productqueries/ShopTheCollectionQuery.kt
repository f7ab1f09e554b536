/*
 * Supplies a GraphQL request for the manufacturer-collection cross-sell items of a product
 * resolved under a chosen option configuration. For each item it returns the kit flag, matched
 * options, quantity rules, option categories, ratings and pricing.
 */
package app.graphql.productqueries

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ShopTheCollectionQuery(private var sku: String,
                             private var selectedOptions: List<Int>) : GraphQlRequest, Serializable {
    override val query: String get() {
        // Prices come through the pricing field rather than itemPrice or unitPrice. customerPrice
        // and listPrice each expose unitPrice.value, both per item and per option. The alias
        // shopTheCollectionCrossSell renames the list in the response. $selectedOptions is
        // optional and is passed as configuration.options.
        return """query ShopTheCollectionQuery(${'$'}sku: String!, ${'$'}selectedOptions: [Int]) {
  product(sku: ${'$'}sku, configuration: { options: ${'$'}selectedOptions }) {
    shopTheCollectionCrossSell: cross_sell(feature: MANUFACTURER_COLLECTION) {
      items {
        is_kit
        matchedOptions
        quantity {
          defaultQuantity
          forcedQuantityMultiplier
          minimumOrderQuantity
        }
        leadImage {
          id
        }
        related_item_meta_data {
          source_type
        }
        sku
        name
        options {
          optionCategories {
            name
            id
            typeId
            materialType
            showOptionThumbnails
            options {
              id
              name
              pricing {
                customerPrice {
                  unitPrice {
                    value
                  }
                }
                listPrice {
                  unitPrice {
                    value
                  }
                }
              }
              thumbnailImage {
                id
                image_type
                product_image_type
                width
                height
              }
            }
          }
        }
        customer_reviews {
          rating_count
          average_rating_value
        }
        pricing {
          customerPrice {
            unitPrice {
              value
            }
          }
          listPrice {
            unitPrice {
              value
            }
          }
        }
      }
    }
  }
}
"""
    }
    /**
     * The value is a fixed literal, and nothing derives it from the query text, so editing the
     * text leaves it unchanged.
     */
    override val hash: String get() {
        return "492b3f85f6d941713e694361788c5a1a"
    }
}
