/*
 * Parses a product link into a ProductIdentifier and opens it in a HotDealsFragment. The SKU is
 * required: a URL without a "-K~...html" segment makes canHandle return false and nothing is
 * shown. The class id, options and referral id each fall back to an empty string or zero when
 * absent.
 */
package app.deeplink.handlers

import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import app.wellarex.inventory.ProductIdentifier
import com.eldaza.hotdeals.HotDealsFragment

class HotDealsDeeplinkStrategy(
        router: DeeplinkView
) : BaseRouterHolder(router) {

    companion object {
        /**
         * The leading .* is greedy, so the last "-K~" wins and the group runs to the last ".html":
         * ".../chair-K~AB123.html" gives "AB123".
         */
        private val SKU_PATTERN = Regex(".*-K~(.*)\\.html", RegexOption.IGNORE_CASE)
        /**
         * Backtracking picks the last "-L" followed by digits, matched case-insensitively:
         * "chair-L12345-K~AB.html" gives "12345".
         */
        private val CLASS_ID_REGEX = Regex(".*-L(\\d+).*", RegexOption.IGNORE_CASE)
        /**
         * find is unanchored, so "refid=" may appear anywhere; the group is the digits right after
         * its first underscore, so "refid=abc_789xyz" gives "789".
         */
        private val OPTIONS_REGEX = Regex("refid=[^_]+_(\\d+).*", RegexOption.IGNORE_CASE)
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val url = deeplinkInput.currentUrl

        // Extract the product sku
        val sku = SKU_PATTERN.find(url)
                ?.groupValues
                ?.get(1)
                ?: return false

        // Extract the product's `class_id`
        val classId = CLASS_ID_REGEX.find(url)
                ?.groupValues
                ?.get(1)
                ?: ""

        // Extract any options from the `refid`
        val options = OPTIONS_REGEX.find(url)
                ?.groupValues
                ?.get(1)
                ?: ""

        // Keep the referral id up to its last "-".
        val referralId = deeplinkInput.referralId
                ?.let {
                    // Example: "abc-def-12" becomes "abc-def", "-x" becomes an empty string, and a
                    // value with no "-" is kept whole.
                    val position = it.lastIndexOf("-")
                    when {
                        position > -1 -> it.substring(0, position)
                        else -> it
                    }
                }
                ?: ""

        router.showResult(
                FragmentDeepLinkDestination(
                        2,
                        HotDealsFragment().apply {
                            // A missing class id, or digits too large for a Long, fail
                            // toLongOrNull and become 0L.
                            initialState = ProductIdentifier(
                                    sku = sku,
                                    classId = classId.toLongOrNull() ?: 0L,
                                    options = options,
                                    refId = referralId)
                        },
                        deeplinkInput,
                        "BrowseProduct")
        )
        return true
    }
}
