/*
 * Groups the inputs for one product and inventory lookup into a single value, including a callback
 * that tests whether a product option id is present.
 */
package app.checkout.request

import com.eldaza.models.local.ProductSessionData

data class ProductWellaRexAndInventoryRequest(
    val quantity: Int,
    val eventId : Int,
    val defaultZip : String,
    val isOpenBox: Boolean,
    val sku : String,
    val productSessionData: Map<String, ProductSessionData>,
    val defaultOptionIds : List<Long>,
    val kitSkuAndSubGroup : Map<String,String?>,
    val containsProductOption : (Long) -> Boolean,
    val isKit : Boolean
)
