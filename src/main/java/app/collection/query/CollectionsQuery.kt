/*
 * Describes the persisted cross-sell request for compatible items of one product. query returns
 * the GraphQL text and hash returns a fixed key, while the three constructor fields are what
 * PersistedQueryRequest turns into JSON variables.
 */
package app.collection.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The field names sku, classId and additionalSkus match the query's $sku, $classId and
 * $additionalSkus because Gson names JSON keys after fields, so renaming one breaks that binding;
 * query and hash are getters without backing fields and stay out of that JSON.
 */
class CollectionsQuery(
    // sku of the primary product. We'll try to fetch collections related to this item
    private var sku: String,
    // classId of the primary product, used as the class_id filter of the results
    private var classId: Int?,
    // skus passed to the cross-sell lookup as additional_skus
    private var additionalSkus: List<String>
) : GraphQlRequest, Serializable {

    override val query: String
        get() {
            val builder = StringBuilder()
            // Builds the same string on each read. Only $sku is declared non-null, and the filters
            // cap results at 15 per class; cross_sell is aliased as collection and options as
            // optionConnection, so response parsing must read those alias keys.
            builder.append("""query Collections(${'$'}sku: String!, ${'$'}classId: Int, ${'$'}additionalSkus: [String]) {
  product(sku: ${'$'}sku) {
    collection: cross_sell(feature: COMPATIBLE_ITEMS, additional_skus: ${'$'}additionalSkus, load_conditions: {filters: {class_id: ${'$'}classId, max_recommendations_per_class: 15}}) {
      items {
        is_kit
        master_class {
          id
          name
        }
        related_item_meta_data {
          source_type
          related_class {
            related_class_id
          }
        }
        marketing_category {
          marketing_category_id
        }
        manufacturer {
          name
        }
        three_d_info {
          model {
            files {
              url
            }
          }
        }
        matchedOptions
        quantity {
          minimumOrderQuantity
          forcedQuantityMultiplier
          defaultQuantity
        }
        sku
        name
        inventory {
          stockStatus
        }
        optionConnection: options {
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
        leadImage {
          id
        }
      }
    }
  }
}
""")

            return builder.toString()
        }

    /**
     * A constant that is not derived from query, so editing the query text leaves it unchanged.
     */
    override val hash: String
        get() {
            return "8e96276e8a82b3346682de5f18d06447"
        }
}
