/*
 * Gson model of a list price and a sale price. Both fields are private and have no accessors, so
 * only Gson's reflection writes them.
 */
package app.brand2

import com.google.gson.annotations.SerializedName

class PriceModel {

  @SerializedName("list_price")
  private var listPrice: Double? = null

  @SerializedName("sale_price")
  private var salePrice: Double? = null
}
