/*
 * Supplies one large query for a single SKU's product page, plus a fixed hash string. Both getters
 * only return text. The selection covers prices, stock, 3D model and placement data, options with
 * upcharges, images, similar items, reviews, manufacturer, measurements and specifications,
 * videos, media blocks and installation services. Several branches use inline fragments, so the
 * shape of their response depends on the concrete type the server returns.
 */
package app.dalrolia.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * Only the sku varies. The query declares its variable as a nullable String, which matches
 * String?, so null fits the declared type and the server decides what product returns for it.
 * Under rallebex, mediaContent selects fragments on Image and Video_Type without __typename. An
 * image is therefore recognised by id and a video by resourceId, and any other type comes back
 * empty. Compare-similar items read price with list_price and sale_price and a model url, not
 * unitPrice and files, so they need a different parsed shape from the main product.
 */
class ProductQuery(
    private val sku: String?
) : GraphQlRequest, Serializable {
    /**
     * In a Kotlin raw string a bare $sku would be read as a template, so ${'$'} writes a literal
     * dollar for the GraphQL variable. Aliases such as product_url: url, optionConnection: options
     * and compare_similar_items: cross_sell rename keys in the response, so changing an alias
     * changes the JSON that callers read. __typename on prices and visualContent is the only field
     * that tells the concrete types apart. An entry in services whose type is neither
     * handy_service nor eldaza_home_services comes back with no fields. GraphQL ignores the mixed
     * tabs and spaces.
     */
    override val query: String
        get() = """query ProductQuery(${'$'}sku: String) {
    product(sku: ${'$'}sku) {
      sku
      name
      has_stock
      leadImage {
            id
      }
      average_overall_rating
      num_star_ratings
	  has_return_sale
      is_kit
      sale_banner
      promo_text
      sampleParentSku
      image_url
      product_url: url
      unitPrice {
        customerPrice
        listPrice
        suggestedRetailPrice
        saleType
        everydayPrice
      }
      sample {
            sku
      }
      three_d_info {
        model {
          files(format: GLTF) {
            url
            type
          }
        }
        placement {
          allowedSurfaces,
          canBeStacked,
          canBeStackedOn,
          isFlatAgainstSurface,
          shouldCutout
        }
      }
      inventory {
        stockStatus
        available_quantity
        display_quantity
        backInStockDate
        out_of_stock_ordering_mode
      }
      optionConnection: options {
        optionCategories {
          id
          name
          options {
            name
            id
            upchargePrice {
              customerPrice
              everydayPrice
            }
            images {
              image {
                id
              }
            }
            swatch {
              id
              image {
                id
              }
            }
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
		  prices(allowedDisplayTypes: [DEFAULT, PRICE_PER_ITEM, PRICE_PER_AREA_UNIT, PREVIOUS]) {
		    __typename
		  }
		  compare_similar_items: cross_sell(feature:COMPARE_SIMILAR_ITEMS) {
			description,
			name,
			items {
				sku,
				name,
				manufacturer {
					short_name: shortName
				},
				price {
					list_price,
					sale_price
				},
				three_d_info {
					model {
						url
						primaryImage {
							id
						}
						dimensions {
							dim_x
							dim_y
							dim_z
						}
					}
					placement {
						allowedSurfaces,
						canBeStacked,
						canBeStackedOn,
						isFlatAgainstSurface,
						shouldCutout
					}
				},
				b_favorited,
				average_overall_rating,
				num_star_ratings,
                leadImage {
                      id
                }
			}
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
			  measurements{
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
            }
            priceCopy
			showLeadLinkForApp
		}

		videos {
			 resourceId,
			 posterImage {
				id
			 },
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
				        ...on Image {
                            id
                        }
                        ...on Video_Type {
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
        services(providers: [HANDY, ELDAZA_HOME_SERVICES]) {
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
                          service_provider {
                            id
                            name
                          }
                        }
                }
   }
}
"""

    /**
     * The hash is a literal and is not computed from the query, so editing any field above leaves
     * it unchanged. GraphQL ignores commas between fields, as in allowedSurfaces, canBeStacked, so
     * adding or removing them does not change the request. prices lists four allowed display
     * types, but it selects only __typename, so each price entry reports just its type.
     */
    override val hash: String
        get() = "3b38c3ad0fb40b961389fabef0c562a1"
}
