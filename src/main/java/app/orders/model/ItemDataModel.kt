package app.orders.model

import app.databinding26.model.BaseDataModel
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.myaccount.common.network.response.OrderItem

/**
 * One item of an order in the My Orders list, built from the item node of an order's search
 * result. OrdersDataModel builds one per listed item, and OrderSummary holds them.
 */
class ItemDataModel(
    private val orderItem: OrderItem?,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val isInvoicingEnabled: Boolean
) : BaseDataModel()
