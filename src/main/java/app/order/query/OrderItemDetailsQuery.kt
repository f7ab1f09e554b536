/*
 * Builds the GraphQL request for one customer order item, identified by a Long id, as a constant
 * query string and a constant hash exposed through the GraphQlRequest properties. The query reads
 * me.customer.orderItem and spreads four fragments, one each for Order_Item, Kit_Item,
 * Service_Item and Warranty_Item. The server fills in only the fragments whose type condition
 * matches the returned item. Each item fragment nests action fragments under customerActions,
 * whose argument list names the action kinds to return. Child items select extra service fields
 * through an inline Service_Item fragment, and __typename is requested at most levels so the
 * client can tell the concrete types apart. Both properties return literals, so reading them has
 * no side effects.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * The id is held in a private, non-transient field, so it is written out when an instance goes
 * through Java serialization. The query text below declares a required Int64 variable named id for
 * orderItem, and that literal text is the same whatever value this field holds.
 */
class OrderItemDetailsQuery(private val id: Long) : GraphQlRequest, Serializable {
  /**
   * A getter that returns one constant literal for every instance and every id. Nothing in this
   * class computes it or checks it against the query text.
   */
  override val hash: String get() = "433881564e0c6e600fa48754d722c401"

  /**
   * Kotlin raw strings still expand templates, so ${"$"} is needed to emit a literal dollar sign.
   * A bare $id would splice this class's id into the text: an id of 42 would turn the declaration
   * into (42: Int64!). On Order_Item and Kit_Item, customerActions names 17 action kinds, followed
   * by 17 spreads in the same order. Because that selection holds nothing but spreads, an action
   * kind added without its fragment returns no fields. KitItemDetails adds kit and product fields
   * but leaves out registryId, selectedOptions and recipientPhone.
   */
  override val query: String get() = """query OrderItemDetails(${"$"}id: Int64!) {
  me {
    __typename
    customer {
      __typename
      orderItem(id: ${"$"}id) {
        ...OrderItemDetails
        ...KitItemDetails
        ...ServiceItemCard
        ...WarrantyItemCard
      }
    }
  }
}

fragment OrderItemDetails on Order_Item {
  __typename
  id
  orderId
  quantity
  shipViaId
  supplierId
  registryId
  lastReturnGroupId
  purchaseOrderNumber
  deliveryInstructions
  processStatusMyAccountId
  processStatusResourceValue
  returnInfo {
    __typename
    status
    returnDate
    refundDate
    returnPickupDate
    isRefunded
  }
  order {
    __typename
    id
    totalOrderItemCount
    billingInformation {
      __typename
      totalCost
    }
  }
  itemProduct {
    __typename
    id
    sku
    name
    imageId
    storeId
    displaySKU
    productUrl
    selectedOptions {
        __typename
        name
        optionID
        categoryName
    }
    assemblyInstructionsURL
    manufacturer {
      __typename
      name
    }
  }
  shippingDetails {
    __typename
    shipDate
    shipMethodId
    deliveryDate
    deliveryInfo {
      __typename
      deliveryChecklistUrl
    }
    shippingOption {
      __typename
      serviceName
      isLargeParcel
    }
    currentReservation {
      deliveryDate
    }
    shippingEstimates {
      __typename
      estimatedShipDate
      estimatedDeliveryDate
      estimatedAgentArrivalDate
    }
    destinationAddress {
      __typename
      fullName
      addressLineOne
      addressLineTwo
      postalCode
      city
      state
      country
      recipientPhone
    }
  }
  schedulingDisclaimerDetails {
    __typename
    schedulingDisclaimerType
  }
  childOrderItems {
    __typename
    id
    orderId
    supplierId
    purchaseOrderNumber
    processStatusResourceValue
    itemProduct {
      __typename
      id
      sku
      name
      storeId
      displaySKU
      productUrl
      manufacturer {
        __typename
        name
      }
    }
    ... on Service_Item {
      contactUsUrl
      termsAndConditionsUrl
      serviceBooking {
        __typename
        id
        dateStarted
        dateCompleted
        dateCancelled
        scheduledStartWindow {
          __typename
          endDateTime
          startDateTime
        }
      }
      customerActions(actions: [RESCHEDULE_SERVICE, CANCEL]) {
        ...RescheduleServiceCustomerAction
        ...CancelOrderItemCustomerAction
      }
    }
  }
  customerActions(actions: [WRITE_PRODUCT_REVIEW, VIEW_INVOICE, TRACK_ITEM, CANCEL, RETURN, CONFIRM_DELIVERY, REPLACE_ITEM, RESCHEDULE_DELIVERY, UPDATE_RETURN_PICKUP, UPDATE_REFUND, CHANGE_SHIP_SPEED, VIEW_ASSEMBLY_INSTRUCTIONS, CHANGE_SHIP_ADDRESS, CANCEL_PENDING_RETURN, VIEW_RETURN_INSTRUCTIONS, EDIT_DELIVERY_INSTRUCTIONS, BUY_IT_AGAIN]) {
    ...WriteProductReviewAction
    ...ViewInvoiceItemCustomerAction
    ...TrackOrderItemCustomerAction
    ...CancelOrderItemCustomerAction
    ...ReturnOrderItemCustomerAction
    ...ConfirmDeliveryCustomerAction
    ...ReplaceOrderItemCustomerAction
    ...RescheduleDeliveryCustomerAction
    ...UpdateReturnPickupCustomerAction
    ...UpdateOrderItemRefundCustomerAction
    ...ChangeOrderItemShipSpeedCustomerAction
    ...ViewAssemblyInstructionsCustomerAction
    ...ChangeOrderItemShipAddressCustomerAction
    ...CancelOrderItemPendingReturnCustomerAction
    ...ViewOrderItemReturnInstructionsCustomerAction
    ...EditOrderItemDeliveryInstructionsCustomerAction
    ...BuyItAgainCustomerAction
  }
}

fragment KitItemDetails on Kit_Item {
  __typename
  id
  orderId
  quantity
  shipViaId
  supplierId
  lastReturnGroupId
  purchaseOrderNumber
  deliveryInstructions
  processStatusMyAccountId
  processStatusResourceValue
  kitType
  productID
  productUrl
  productName
  productImageID
  productDisplaySKU
  productManufacturerName
  returnInfo {
    __typename
    status
    returnDate
    refundDate
    returnPickupDate
    isRefunded
  }
  order {
    __typename
    id
    totalOrderItemCount
    billingInformation {
      __typename
      totalCost
    }
  }
  itemProduct {
    __typename
    id
    sku
    name
    imageId
    storeId
    displaySKU
    productUrl
    assemblyInstructionsURL
    manufacturer {
      __typename
      name
    }
  }
  shippingDetails {
    __typename
    shipDate
    shipMethodId
    deliveryDate
    deliveryInfo {
      __typename
      deliveryChecklistUrl
    }
    shippingOption {
      __typename
      serviceName
      isLargeParcel
    }
    currentReservation {
      deliveryDate
    }
    shippingEstimates {
      __typename
      estimatedShipDate
      estimatedDeliveryDate
      estimatedAgentArrivalDate
    }
    destinationAddress {
      __typename
      fullName
      addressLineOne
      addressLineTwo
      postalCode
      city
      state
      country
    }
  }
  schedulingDisclaimerDetails {
    __typename
    schedulingDisclaimerType
  }
  childOrderItems {
    __typename
    id
    orderId
    purchaseOrderNumber
    processStatusMyAccountId
    processStatusResourceValue
    itemProduct {
      __typename
      id
      sku
      name
      storeId
      displaySKU
      productUrl
      manufacturer {
        name
      }
    }
    ... on Service_Item {
      productType
      contactUsUrl
      termsAndConditionsUrl
      serviceBooking {
        __typename
        id
        dateStarted
        dateCompleted
        dateCancelled
        scheduledStartWindow {
          __typename
          endDateTime
          startDateTime
        }
      }
      customerActions(actions: [RESCHEDULE_SERVICE, CANCEL]) {
        ...RescheduleServiceCustomerAction
        ...CancelOrderItemCustomerAction
      }
    }
  }
  customerActions(actions: [WRITE_PRODUCT_REVIEW, VIEW_INVOICE, TRACK_ITEM, CANCEL, RETURN, CONFIRM_DELIVERY, REPLACE_ITEM, RESCHEDULE_DELIVERY, UPDATE_RETURN_PICKUP, UPDATE_REFUND, CHANGE_SHIP_SPEED, VIEW_ASSEMBLY_INSTRUCTIONS, CHANGE_SHIP_ADDRESS, CANCEL_PENDING_RETURN, VIEW_RETURN_INSTRUCTIONS, EDIT_DELIVERY_INSTRUCTIONS, BUY_IT_AGAIN]) {
    ...WriteProductReviewAction
    ...ViewInvoiceItemCustomerAction
    ...TrackOrderItemCustomerAction
    ...CancelOrderItemCustomerAction
    ...ReturnOrderItemCustomerAction
    ...ConfirmDeliveryCustomerAction
    ...ReplaceOrderItemCustomerAction
    ...RescheduleDeliveryCustomerAction
    ...UpdateReturnPickupCustomerAction
    ...UpdateOrderItemRefundCustomerAction
    ...ChangeOrderItemShipSpeedCustomerAction
    ...ViewAssemblyInstructionsCustomerAction
    ...ChangeOrderItemShipAddressCustomerAction
    ...CancelOrderItemPendingReturnCustomerAction
    ...ViewOrderItemReturnInstructionsCustomerAction
    ...EditOrderItemDeliveryInstructionsCustomerAction
    ...BuyItAgainCustomerAction
  }
}

fragment ServiceItemCard on Service_Item {
  __typename
  id
  orderId
  quantity
  supplierId
  purchaseOrderNumber
  order {
    __typename
    id
    totalOrderItemCount
    billingInformation {
      __typename
      totalCost
    }
  }
  itemProduct {
    __typename
    id
    name
    imageId
    storeId
    displaySKU
    productUrl
    manufacturer {
      __typename
      name
    }
  }
  serviceBooking {
    __typename
    id
    dateStarted
    dateCompleted
    dateCancelled
    scheduledStartWindow {
      __typename
      startDateTime
      endDateTime
    }
    rescheduleInformation {
      __typename
      rescheduleUrl
    }
  }
  customerActions(actions: [RESCHEDULE_SERVICE, CANCEL]) {
    ...RescheduleServiceCustomerAction
    ...CancelOrderItemCustomerAction
  }
}

fragment WarrantyItemCard on Warranty_Item {
  __typename
  id
  orderId
  quantity
  supplierId
  purchaseOrderNumber
  order {
    __typename
    id
    totalOrderItemCount
    billingInformation {
      __typename
      totalCost
    }
  }
  itemProduct {
    __typename
    id
    name
    imageId
    storeId
    displaySKU
    productUrl
    manufacturer {
      __typename
      name
    }
  }
  customerActions(actions: [CANCEL]) {
    ...CancelOrderItemCustomerAction
  }
}

fragment TrackOrderItemCustomerAction on Track_Order_Item {
  __typename
  id
  isEligible
  q
  p
  r
}

fragment CancelOrderItemCustomerAction on Cancellation_Type {
  __typename
  id
  isEligible
  orderId
  purchaseOrderNumber
}

fragment ReturnOrderItemCustomerAction on Return_Type {
  __typename
  isEligible
  orderId
  p
  r
}

fragment ConfirmDeliveryCustomerAction on Confirm_Delivery_Time {
  __typename
  id
  isEligible
  r
}

fragment ReplaceOrderItemCustomerAction on Replace_Type {
  __typename
  id
  isEligible
  orderId
  p
  r
}

fragment RescheduleDeliveryCustomerAction on Reschedule_Delivery {
  __typename
  id
  isEligible
  url
  r
}

fragment UpdateReturnPickupCustomerAction on Update_Return_Pickup {
  __typename
  id
  isEligible
  isScheduled
  r
}

fragment UpdateOrderItemRefundCustomerAction on Update_Refund {
  __typename
  id
  isEligible
}

fragment ChangeOrderItemShipSpeedCustomerAction on Change_Ship_Speed_Type {
  __typename
  id
  isEligible
  o
  p
  s
  via
}

fragment ViewAssemblyInstructionsCustomerAction on View_Assembly_Instructions {
  __typename
  id
  isEligible
  url
}

fragment ChangeOrderItemShipAddressCustomerAction on Change_Ship_Address_Type {
  __typename
  id
  isEligible
  orderId
}

fragment CancelOrderItemPendingReturnCustomerAction on Cancel_Pending_Return_Type {
  __typename
  id
  isEligible
}

fragment ViewOrderItemReturnInstructionsCustomerAction on View_Return_Instructions_Type {
  __typename
  id
  isEligible
  returnGroupId
}

fragment EditOrderItemDeliveryInstructionsCustomerAction on Edit_Delivery_Instructions {
  __typename
  id
  isEligible
}

fragment RescheduleServiceCustomerAction on Reschedule_Service {
  __typename
  id
  isEligible
  url
}

fragment ViewInvoiceItemCustomerAction on View_Invoice_Type {
  __typename
  isEligible
  orderId
}

fragment WriteProductReviewAction on Write_Product_Review {
  __typename
  url
  isEligible
  reviewIncentive
  hasReviewedProduct
}

fragment BuyItAgainCustomerAction on Buy_It_Again {
  __typename
  id
  isEligible
  type
}
"""
}
