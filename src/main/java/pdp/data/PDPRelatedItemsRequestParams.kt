/*
 * Holds the key for a related items request. toParams yields the single entry "sku" mapped to the
 * sku value.
 */
package pdp.data

import app.data.loader.key.RequestKey

data class PDPRelatedItemsRequestParams(
  val sku: String
) : RequestKey {
  companion object {
    private const val SKU = "sku"
  }

  fun toParams(): Map<String, String> = mapOf(SKU to sku)
}
