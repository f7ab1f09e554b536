/*
 * Gson-mapped holder for an optional value from the "price" field.
 */
package d.a.e3.h.price

import com.google.gson.annotations.SerializedName

class PriceModel {
    @SerializedName("price")
    val price: Float? = null
}
