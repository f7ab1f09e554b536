/*
 * Holds only private constants: a tag and a message built from it.
 */
package pdp.fbt.parser

class PDPFrequentlyBoughtTogetherParser {

    companion object {
        private const val TAG = "PDPFrequentlyBoughtTogetherParser"
        private const val MSG = "$TAG null content"
    }
}
