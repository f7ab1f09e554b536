/*
 * Requests one further page of order items, continuing from a cursor, with the same
 * completeDate-then-orderItemId DESC ordering as CustomerOrderProductsQuery. Unlike that query,
 * the caller supplies the status clauses as filterFields instead of having them fixed in the text.
 * The node selection differs from the one in CustomerOrderProductsQuery: lastReturnGroupId comes
 * back aliased as returnGroupId, Kit_Item nodes carry no customerActions, and
 * order.totalOrderItemCount is not requested. Any code that reads both responses must allow for
 * these differences.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * after is non-null here because the query declares $after as String!. It is the cursor where the
 * previous page ended, for example pageInfo.endCursor from an earlier response.
 */
class MoreOrderProductsQuery(
    private val first: Int,
    private val after: String,
    private val filterFields: List<Any>,
    private val productTypes: List<Any>
) : GraphQlRequest, Serializable {

    /**
     * The filter is an AND of two ORs. For example, with two status clauses in filterFields and
     * one clause in productTypes, an item passes if it matches either status and that product
     * type. first sets the page size of this single list only.
     */
    override val query: String
        get() = """query getMoreOrderProductsQuery(
 ${'$'}first: Int!
 ${'$'}after: String!
 ${'$'}filterFields: [Filter_Param_Input]
 ${'$'}productTypes: [Filter_Param_Input]
) {
 me {
   customer {
     searchOrderItems(
       first: ${'$'}first
       after: ${'$'}after
       orderBy: [
         {field: completeDate, direction: DESC}
         {field: orderItemId, direction: DESC}
       ]
       filter: {AND: [{OR: ${'$'}filterFields}, {OR: ${'$'}productTypes}]}
     ) {
       ...OrderItems
     }
   }
 }
}

fragment OrderItems on CustomerSearchItemsConnection {
 __typename
 pageInfo {
   __typename
   hasNextPage
   hasPreviousPage
   startCursor
   endCursor
 }
 totalCount
 edges {
   __typename
   node {
     __typename
     orderProductId: id
     status
     productType
     processStatusResourceValue
     processStatusMyAccountId
     myOrdersStatus
     supplierId
     orderId
     itemProduct {
       __typename
       displaySKU
       sku
       name
       displayName
       imageId
       imageUrl
       manufacturer {
         __typename
         name
       }
       assemblyInstructionsURL
     }
     ... on Order_Item {
       __typename
       shipViaId
       returnId: lastReturnId
       replacedById
       returnGroupId: lastReturnGroupId
       isPartiallyDeliveredItemCached
       returnInfo {
         __typename
         id
         isRefunded
         refundDate
       }
       shippingDetails {
         __typename
         shippingEstimates {
           __typename
           estimatedDeliveryDate
         }
       }
       customerActions(
         actions: [
           UPDATE_REFUND
           RETURN
           REPLACE_ITEM
           CANCEL
           CHANGE_SHIP_ADDRESS
           VIEW_RETURN_INSTRUCTIONS
           CHANGE_SHIP_SPEED
           CANCEL_PENDING_RETURN
           RESCHEDULE_DELIVERY
           VIEW_ASSEMBLY_INSTRUCTIONS
           EDIT_DELIVERY_INSTRUCTIONS
           TRACK_ITEM
         ]
       ) {
         type
         isEligible
       }
     }
     ... on Kit_Item {
       __typename
       shippingDetails {
         __typename
         shippingEstimates {
           __typename
           estimatedDeliveryDate
         }
       }
     }
     order {
       __typename
       orderId: id
       storeId
       completeDate
     }
     shipment {
       __typename
       purchaseOrderNumber
       deliveryDate
       formattedDeliveryDate
       shippingEstimates {
         __typename
         shippingOption {
           __typename
           isLargeParcel
         }
       }
     }
   }
   cursor
 }
}
"""

    /**
     * Constant returned for every instance, no matter what cursor or filters it was built with.
     */
    override val hash: String
        get() = "8af7ce3eceaddd8d6d4893f61284ae71"
}
