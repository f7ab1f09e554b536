/*
 * Holds only private constants for a tag and an empty-response message.
 */
package app.pdp.interstitial.request

class PDPProductRequestParser {

    companion object {
        private const val TAG = "PDPProductRequestParser"

        private const val EMPTY_PRODUCT = "response is empty"
    }

}
