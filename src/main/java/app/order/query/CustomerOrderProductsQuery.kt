/*
 * Builds one GraphQL request that returns two lists of the customer's order items in a single
 * round trip: finished items, with status cancelled, returned or delivered, under the alias
 * pastOrders, and in-progress items under inProgress. Both lists use the same page size, the same
 * newest-first ordering and the same productTypes clauses. They also share the OrderItems
 * fragment, so their nodes have the same shape. The class holds only the two arguments and fixed
 * request text. Its constructor properties share their names with the $first and $productTypes
 * variables declared in the query.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * first caps each list separately: 20 gives up to 20 past items and up to 20 in-progress items.
 * productTypes is declared [Filter_Param_Input] in the query and placed inside an OR, so each
 * element is one alternative filter clause.
 */
class CustomerOrderProductsQuery(
    private val first: Int,
    private val productTypes: List<Any>
) : GraphQlRequest, Serializable {

    /**
     * Sorting by completeDate and then orderItemId, both DESC, keeps the order stable when two
     * items have the same completeDate. Each AND joins the status condition with {OR:
     * productTypes}, so an item is returned only if it matches a listed status and at least one
     * product-type clause. pageInfo and the per-edge cursor are selected so a later request can
     * continue from the end of either list. order is selected twice in the fragment; GraphQL
     * merges the two selections into one object with totalOrderItemCount, orderId, storeId and
     * completeDate.
     */
    override val query: String
        get() = """query getCustomerOrderProductsQuery(
 ${'$'}first: Int!
 ${'$'}productTypes: [Filter_Param_Input]
) {
 me {
   customer {
     pastOrders: searchOrderItems(
       first: ${'$'}first
       orderBy: [
         {field: completeDate, direction: DESC}
         {field: orderItemId, direction: DESC}
       ]
       filter: {
         AND: [
           {
             OR: [
               {field: myOrdersStatus, value: "isCancelled"}
               {field: myOrdersStatus, value: "isReturned"}
               {field: myOrdersStatus, value: "isDelivered"}
             ]
           }
           {OR: ${'$'}productTypes}
         ]
       }
     ) {
       ...OrderItems
     }
     inProgress: searchOrderItems(
       first: ${'$'}first
       orderBy: [
         {field: completeDate, direction: DESC}
         {field: orderItemId, direction: DESC}
       ]
       filter: {
         AND: [
           {field: myOrdersStatus, value: "inProgress"}
           {OR: ${'$'}productTypes}
         ]
       }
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
     orderId
     processStatusResourceValue
     processStatusMyAccountId
     myOrdersStatus
     supplierId
     order {
       totalOrderItemCount
     }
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
       lastReturnGroupId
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
     * Fixed value exposed through GraphQlRequest. The getter returns the same string whatever
     * first and productTypes hold.
     */
    override val hash: String
        get() = "3b96345bda0979da53974d6e078e03f5"
}
