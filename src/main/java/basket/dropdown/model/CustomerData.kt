/*
 * Gson level holding the basketDropdown object inside customer data.
 */
package basket.dropdown.model

import com.google.gson.annotations.SerializedName

open class CustomerData {
    @SerializedName("basketDropdown")
    var basketDropdown: BasketItemsData? = null
        private set
}
