/*
 * Defines a GraphQL query that loads one favorites list by id, with the list's metadata and one
 * page of its items. The items come back in three groups, products, photos and brands, and each
 * group carries the data needed to show it. Product details are pulled through the
 * productFavoriteFields fragment declared after the operation in the same string. Paging works
 * through offset and limit, which are passed into the items field, while listID and customerHandle
 * select the list.
 */
package app.graphql

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * offset is required, and customerHandle and limit may be null. The query gives limit a default of
 * 8, which GraphQL applies when the variable is not supplied. With that default, offset 16 asks
 * for items 17 to 24. limit is typed Any? here but must map to the query's Int variable.
 */
class FavoritesListItemsQuery(
    private var offset: Int,
    private var listID: Long,
    private var customerHandle: String?,
    private var limit: Any?
) : GraphQlRequest, Serializable {

    /**
     * The hash is a fixed string returned unchanged on every read, whatever values the constructor
     * received.
     */
    override val hash get() = "f39cc87898b72c7b42868a384da094e7"
    /**
     * The fragment renames several fields with aliases: customization becomes
     * product_options_custom, textCustomizations becomes customizations, and options is requested
     * twice, as product_options inside optionCategories and as optionConnection. The second copy
     * carries option and category counts and sorts its categories by SELECTION. Code that reads
     * the response must use these alias names, not the schema names. Prices are requested as
     * customer and list unit prices at three levels: the product, the customization and each
     * option category. Stock status, available quantity and available stores come back alongside
     * these prices.
     */
    override val query get() = """
    query getFavoritesListItems(${'$'}offset: Int!, ${'$'}listID: Int64!, ${'$'}customerHandle: String, ${'$'}limit: Int = 8) {
        favoritesList(input: {listID: ${'$'}listID, customerHandle: ${'$'}customerHandle}) {
            id
            name
            url
            itemCount
            isPublic
            isListOwner
            isEditable
            dateUpdated
            listType
            items(input: {offset: ${'$'}offset, limit: ${'$'}limit}) {
                itemCount
                products {
                    SKU
                    id
                    listID
                    storeID
                    dateUpdated
                    optionIDs
                    productData {
                        ... productFavoriteFields
                    }
                }
                stlPhotos {
                    id
                    listID
                    storeID
                    dateUpdated
                    stlPhotoID
                    stlPhotoData {
                        id
                        seoDescription
                        url
                    }
                }
                brands {
                    id
                    listID
                    storeID
                    dateUpdated
                    brandID
                    brandData {
                        name
                        url
                        averageRating
                        ratingCount
                        logo {
                            id
                        }
                    }
                }
            }
        }
    }
    fragment productFavoriteFields on Product_Interface_Type {
        name
        sku
        leadImage {
            id
        }
        customer_reviews {
            average_rating_value
            rating_count
        }
        b_suppl_or_manu_discontinued
        master_class {
            id
        }
        event_id
        class_ids
        url
        manufacturer {
            name
        }
        banner_type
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
        product_options_custom: customization {
            upchargePrice {
                customerPrice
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
            customizations: textCustomizations {
                name
                is_required: isRequired
                customize_text_id: id
            }
        }
        options {
            optionCategories {
                category_name: name
                product_options: options {
                    option_id: id
                    name
                    upchargePrice {
                        customerPrice
                    }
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
        optionConnection: options {
            metadata {
                optionCount
                categoryCount
            }
            optionCategories(sort: SELECTION) {
                id
                name
                optionCount
                options {
                    name
                    id
                    upchargePrice {
                        customerPrice
                    }
                }
            }
        }
        class_ids
        inventory {
            stockStatus
            available_quantity
        }
        availableStores
        is_kit
        display_info {
            priceCopy
        }
    }""".trimIndent()
}
