package pdp.data

/**
 * Tag and message for a null display info response.
 */
class PDPProductDisplayInfoResponseParser {
    companion object {
        private const val TAG = "PDPProductDisplayInfoResponseParser"
        private const val MSG = "Null response in $TAG"
    }
}
