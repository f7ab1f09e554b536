package pdp.data

/**
 * Tag plus messages for a null response and an empty list.
 */
class PDPProductImagesResponseParser {
    companion object {
        private const val TAG = "PDPProductImagesResponseParser"
        private const val MSG_NULL = "Null response in $TAG"
        private const val MSG_EMPTY_LIST = "Empty list in response in $TAG"
    }
}
