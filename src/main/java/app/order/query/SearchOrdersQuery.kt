/*
 * Searches the customer's orders and, inside each order, the items that match, in one nested
 * GraphQL request. The outer searchOrders takes the search text, the page size (limit passed as
 * first), the cursor (offset passed as after), the filter, the sort and orderItemsLimit. Each
 * order node then runs searchOrderItems with the same search text and filter, using
 * orderItemsLimit as its page size. Item nodes come back through four fragments, one per item
 * type. All four share the id and status fields; only the order-item and kit-item cards add
 * shipping, return and child-item details.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The constructor parameter query cannot also be a property, because the class overrides query
 * with the request text, so its value is kept in searchQuery. offset is a String because it fills
 * the after cursor, not a numeric skip count. Every parameter except orderBy is nullable, matching
 * the optional variables in the query. orderBy is a non-null list, although its query variable,
 * [Order_By_Input!], is itself nullable.
 */
class SearchOrdersQuery(
    query: String?,
    private val limit: Int?,
    private val offset: String?,
    private val filter: Any?,
    private val orderBy: List<Any>,
    private val orderItemsLimit: Int?
): GraphQlRequest, Serializable {

    // Search text; kept apart from the request document property below.
    private val searchQuery: String? = query

    /**
     * orderItemsLimit appears twice: it is passed to searchOrders and also used as first on each
     * order's searchOrderItems. With limit 10 and orderItemsLimit 3, a page holds up to 10 orders
     * with up to 3 items shown for each. Because the nested call reuses $query and $filter, each
     * order lists only the items that match the same search. KitItemCard adds kitType, productID,
     * productName, productImageID and parentOrderItemId, but omits estimatedAgentArrivalDate. The
     * service and warranty cards carry only ids, status fields and itemProduct.
     */
    override val query: String
        get() = """query SearchOrders(
  ${'$'}query: String
  ${'$'}limit: Int
  ${'$'}offset: String
  ${'$'}filter: Filter_Param_Input
  ${'$'}orderBy: [Order_By_Input!]
  ${'$'}orderItemsLimit: Int
) {
  me {
    __typename
    customer {
      __typename
      searchOrders(
        query: ${'$'}query
        first: ${'$'}limit
        after: ${'$'}offset
        filter: ${'$'}filter
        orderBy: ${'$'}orderBy
        orderItemsLimit: ${'$'}orderItemsLimit
      ) {
        __typename
        totalCount
        edges {
          __typename
          node {
            ...OrderCard
            searchOrderItems(
              query: ${'$'}query
              first: ${'$'}orderItemsLimit
              filter: ${'$'}filter
            ) {
              __typename
              totalCount
              edges {
                __typename
                node {
                  ...OrderItemCard
                  ...ServiceItemCard
                  ...WarrantyItemCard
                  ...KitItemCard
                }
              }
            }
          }
        }
      }
    }
  }
}

fragment OrderCard on Order {
  __typename
  id
  completeDate
  totalOrderItemCount
}

fragment OrderItemCard on Order_Item {
  __typename
  id
  orderId
  registryId
  replacesId
  productType
  replacedById
  myOrdersStatus
  processStatusMyAccountId
  processStatusResourceValue
  shippingDetails {
    __typename
    shipDate
    deliveryDate
    shipMethodId
    currentReservation {
      deliveryDate
    }
    shippingEstimates {
      __typename
      estimatedShipDate
      estimatedDeliveryDate
      estimatedAgentArrivalDate
    }
    shippingOption {
      serviceName
      isLargeParcel
    }
  }
  itemProduct {
    __typename
    id
    name
    imageId
    displaySKU
  }
  returnInfo {
    __typename
    status
    returnDate
    refundDate
    returnPickupDate
  }
  replacementParts {
    __typename
    id
  }
  childOrderItems {
    __typename
    ... on Service_Item {
      serviceBooking {
        scheduledStartWindow {
          startDateTime
          startDateTimeMilliseconds
          endDateTime
          endDateTimeMilliseconds
        }
      }
    }
    ... on Warranty_Item {
      itemProduct {
        name
      }
    }
  }
}

fragment KitItemCard on Kit_Item {
  __typename
  id
  orderId
  registryId
  replacesId
  productType
  replacedById
  myOrdersStatus
  parentOrderItemId
  processStatusMyAccountId
  processStatusResourceValue
  shippingDetails {
    __typename
    shipDate
    deliveryDate
    shipMethodId
    currentReservation {
      deliveryDate
    }
    shippingEstimates {
      __typename
      estimatedShipDate
      estimatedDeliveryDate
    }
    shippingOption {
      serviceName
      isLargeParcel
    }
  }
  kitType
  productID
  productName
  productImageID
  itemProduct {
    __typename
    id
    name
    imageId
    displaySKU
  }
  returnInfo {
    __typename
    status
    returnDate
    refundDate
    returnPickupDate
  }
  replacementParts {
    __typename
    id
  }
  childOrderItems {
    __typename
    ... on Service_Item {
      serviceBooking {
        scheduledStartWindow {
          startDateTime
          startDateTimeMilliseconds
          endDateTime
          endDateTimeMilliseconds
        }
      }
    }
    ... on Warranty_Item {
      itemProduct {
        name
      }
    }
  }
}

fragment ServiceItemCard on Service_Item {
  __typename
  id
  orderId
  registryId
  productType
  myOrdersStatus
  parentOrderItemId
  processStatusMyAccountId
  processStatusResourceValue
  itemProduct {
    __typename
    id
    name
    imageId
    displaySKU
  }
}

fragment WarrantyItemCard on Warranty_Item {
  __typename
  id
  orderId
  registryId
  productType
  myOrdersStatus
  parentOrderItemId
  processStatusMyAccountId
  processStatusResourceValue
  itemProduct {
    __typename
    id
    name
    imageId
    displaySKU
  }
}
"""

    /**
     * Constant value exposed through GraphQlRequest. It is the same for every search, page and
     * filter.
     */
    override val hash: String
        get() = "ea809e0ea14c35835a1654bb1c164e2d"

}
