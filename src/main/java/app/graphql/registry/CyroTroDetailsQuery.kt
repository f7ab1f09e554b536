/*
 * Builds one GraphQL request that reads three root fields together. These are the signed-in
 * customer's balances and id under me, one registry's shipping and visibility flags selected by
 * registryId, and a paged list of gift tracker items with their product, price, stock and order
 * details. The four constructor values correspond to the query variables: pageNumber and pageSize
 * as Int32, itemType as the tracker item type enum, and registryId as Int64. None of these values
 * is written into the text itself.
 */
package app.graphql.registry

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * @param pageSize Number of items to fetch in a single paged request
 */
class CyroTroDetailsQuery(private var pageNumber: Int?,
                              private var pageSize: Int?,
                              private var itemType: Any?,
                              private var registryId: Long?) : GraphQlRequest, Serializable {

    /**
     * None of the four variables carries !, so each may be sent as null. registryId feeds only the
     * registry lookup, while pageNumber, pageSize and itemType feed only itemsConnection, so
     * paging changes the item list but not the customer or registry parts. Aliases rename fields
     * in the response: registry comes back as registryConnection, options as optionConnection, and
     * p, r and q as encryptedOrderProductId, encodedPurchaseOrderNumber and encryptedOrderId. The
     * ... on Order_Item fragment selects its fields only when orderItem is of that type. inventory
     * is always asked with the REGISTRY ordering mode.
     */
    override val query: String get() = """query getCyroTroDetails(
    ${'$'}pageNumber: Int32
    ${'$'}pageSize: Int32
    ${'$'}itemType: Registry_Gift_Tracker_Item_Type_Enum
    ${'$'}registryId: Int64
) {
    me {
        customer {
            giftCardBalance
            storeCreditBalance
            eldazaCardRewards {
                currentRewardsDollars
            }
            eldazaRewardsDollars {
                currentBalance
            }
            customerId
        }
    }
    registryConnection: registry(input: {id : ${'$'}registryId}) {
        registries {
            isControlledShippingEnabled
            isPublic
            urlSlug
        }
    }
    registryDomain {
        registryCyroTro {
            registryIds
            itemsConnection(
                input: {
                    itemType: ${'$'}itemType
                    pageNumber: ${'$'}pageNumber
                    pageSize: ${'$'}pageSize
                }
            ) {
                totalAllItemsCount
                totalActionItemsCount
                cyroTroItems {
                    hasRegistrantOrder
                    itemStatusCode
                    deliveryStatusCode
                    registryItem {
                        itemId
                        quantityRequested
                        quantityFulfilled
                        isMostWanted
                        isGroupGiftEnabled
                        objectKey
                        currentContributionTotal
                        selectedOptionIds
                        contributorCount
                        registryProduct {
                            taxAmountPerUnit
                            designation
                            product {
                                default_options
                                optionConnection: options {
                                    optionCategories {
                                        name
                                        options {
                                            name
                                        }
                                    }
                                }
                                sku
                                name
                                selected_image_id
                                b_suppl_or_manu_discontinued
                                pricing {
                                    customerPrice {
                                        unitPrice {
                                            value
                                        }
                                    }
                                }
                                unitPrice {
                                    currency
                                    listPrice
                                    customerPrice
                                }
                                manufacturer {
                                    name
                                }
                                inventory(out_of_stock_ordering_mode: REGISTRY) {
                                    backInStockDate
                                    stockStatus
                                    out_of_stock_ordering_mode
                                }
                            }
                        }

                    }
                    registryOrderItems {
                        guestFullName
                            orderItem {
                                ... on Order_Item {
                                    encryptedOrderProductId: p
                                    encodedPurchaseOrderNumber: r
                                    quantity
                                    registryCyroTroId
                                    isControlledShipping
                                    isGroupGift
                                    isControlledShipping
                                    giftcard {
                                        id
                                        status
                                        type
                                        isAssignedToCustomer
                                        balance
                                        originalValue
                                    }
                                    giftMessage
                                    purchaseOrderNumber
                                    orderId
                                    shippingDetails {
                                        isRegistryAddress
                                        itemShippingStatus
                                        deliveryDate
                                        shippingEstimates {
                                            estimatedDeliveryDate
                                        }
                                    }
                                    status
                                    order {
                                        completeDate
                                        encryptedOrderId: q
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
"""

    /**
     * Fixed literal returned on every read. It is not computed from the query above, so editing
     * the query text leaves this value as it is.
     */
    override val hash: String get() = "0f9468458578dbfaf34172f36a59d8f7"
}
