/*
 * Fetches, for one order item, the eligibility of the review, service and warranty actions, plus
 * the price and purchase URL of the available services and warranties. Two fragments with
 * identical bodies cover Order_Item and Kit_Item, so the same fields come back whichever of the
 * two types the id resolves to.
 */
package app.order.query

import app.graphql.input.GraphQlRequest
import java.io.Serializable

/**
 * id is a Long to match the query's Int64! variable.
 */
class OrderItemCustomerActionsQuery(
    private val id: Long,
    useAsyncPipeline: Boolean?,
    enableSyncAsyncEligibilityLogging: Boolean?
) : GraphQlRequest, Serializable {

    // Both flags are always left unset; the constructor arguments are not stored.
    private val useAsyncPipeline: Boolean? = null
    private val enableSyncAsyncEligibilityLogging: Boolean? = null

    /**
     * Each action fragment selects __typename, which lets a reader tell the Write_Product_Review,
     * Add_Service_Type and Add_Warranty_Type entries apart in the mixed customerActions list. Both
     * optional Boolean variables are passed to customerActions in both item fragments.
     */
    override val query: String
        get() = """query SearchOrdersCustomerActions(
  ${'$'}id: Int64!
  ${'$'}useAsyncPipeline: Boolean
  ${'$'}enableSyncAsyncEligibilityLogging: Boolean
) {
  me {
    customer {
      orderItem(id: ${'$'}id) {
        ...OrderItemCustomerActions
        ...KitItemCustomerActions
      }
    }
  }
}

fragment OrderItemCustomerActions on Order_Item {
  customerActions(
    actions: [WRITE_PRODUCT_REVIEW, ADD_SERVICE, ADD_WARRANTY]
    useAsyncPipeline: ${'$'}useAsyncPipeline
    enableSyncAsyncEligibilityLogging: ${'$'}enableSyncAsyncEligibilityLogging
  ) {
    ...WriteProductReviewAction
    ...AddServiceAction
    ...AddWarrantyAction
  }
  servicePurchaseOptions {
    price
    purchaseURL
  }
  warrantyPurchaseOptions {
    price
    purchaseURL
  }
}

fragment KitItemCustomerActions on Kit_Item {
  customerActions(
    actions: [WRITE_PRODUCT_REVIEW, ADD_SERVICE, ADD_WARRANTY]
    useAsyncPipeline: ${'$'}useAsyncPipeline
    enableSyncAsyncEligibilityLogging: ${'$'}enableSyncAsyncEligibilityLogging
  ) {
    ...WriteProductReviewAction
    ...AddServiceAction
    ...AddWarrantyAction
  }
  servicePurchaseOptions {
    price
    purchaseURL
  }
  warrantyPurchaseOptions {
    price
    purchaseURL
  }
}

fragment WriteProductReviewAction on Write_Product_Review {
  __typename
  isEligible
  reviewIncentive
  hasReviewedProduct
}

fragment AddServiceAction on Add_Service_Type {
  __typename
  url
  isEligible
}

fragment AddWarrantyAction on Add_Warranty_Type {
  __typename
  url
  isEligible
}
"""

    /**
     * Fixed string supplied through GraphQlRequest. It does not depend on id or on either flag.
     */
    override val hash: String
        get() = "bcfddeac45ebed7b6a45c9e8cbf61f71"
}
