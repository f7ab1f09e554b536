/*
 * Outermost Gson level, mirroring the query's purchase and customer nesting.
 */
package basket.dropdown.model

import com.google.gson.annotations.SerializedName

open class PurchaseData {
    @SerializedName("customer")
    var customer: CustomerData? = null
        private set
}
