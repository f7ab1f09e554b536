/*
 * Holds only a private tag and a null-value message, and declares no methods.
 */
package pdp.data

class PDPRelatedItemsDataParser {
  companion object {
    private const val TAG = "PDPRelatedItemsDataParser"
    private const val MESSAGE = "Null value encountered parsing response"
  }
}
