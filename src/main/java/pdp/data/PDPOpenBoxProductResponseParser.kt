package pdp.data

/**
 * Tag and messages for null data and null clearance product data.
 */
class PDPOpenBoxProductResponseParser {
  companion object {
    private const val TAG = "PDPOpenBoxProductResponseParser"
    private const val MSG_NULL_DATA = "Null data in PDPOpenBoxProductResponseParser"
    private const val MSG_NULL_CLEARANCE_DATA =
        "Null clearance product data in PDPOpenBoxProductResponseParser"
  }
}
