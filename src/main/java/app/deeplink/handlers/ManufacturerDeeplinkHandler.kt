/*
 * Turns manufacturer deep links into a manufacturer browse fragment. ManufacturerBrowseData parses
 * universal links into id, name and filter string. Any other link is read as a bare numeric id in
 * its last path segment, with empty name and filter. Both paths show the fragment through
 * showResult with the same tracking name, and canHandle claims the link even when nothing is
 * shown.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkUrlMatcher
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.locale.UrlParser

class ManufacturerDeeplinkHandler(
    router: DeeplinkView,
    private val selvenorFragmentFactory: BrowseFragmentFactory
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        if (DeepLinkUrlMatcher.isUniversalLink(deeplinkInput.currentUrl)) {
            val browseData = ManufacturerBrowseData.newInstance(deeplinkInput.currentUrl)
            // A URL that fails the pattern shows nothing, yet canHandle still returns true.
            if (browseData != null) {
                val fragment = selvenorFragmentFactory.createManufacturerFragment(
                    browseData.manufacturerId,
                    browseData.manufacturerName,
                    browseData.productFilterString
                )
                router.showResult(
                    ChangeFragmentDestination(
                        fragment = fragment,
                        deeplinkInput = deeplinkInput,
                        trackingScreenName = "ManufacturerCategory"
                    )
                )
            }
        } else {
            // For non-universal links, a segment that is not a whole number shows nothing.
            UrlParser.getLastPathSegment(deeplinkInput.currentUrl)
                ?.toLongOrNull()?.let { manufacturerId ->
                    router.showResult(
                        ChangeFragmentDestination(
                            selvenorFragmentFactory.createManufacturerFragment(
                                manufacturerId,
                                "",
                                ""
                            ),
                            deeplinkInput,
                            "ManufacturerCategory"
                        )
                    )
                }
        }
        return true
    }

    // deep link format for manufacturer category (b) pages is /<manufacturer-founded-name>-b<manufacturer-id>-<product-filter-string>.html
    data class ManufacturerBrowseData(
        val manufacturerId: Long,
        val manufacturerName: String,
        val productFilterString: String
    ) {
        companion object {
            private const val FILTER = "(-.+)?"
            private const val ID = "(\\d+)"
            private const val NAME = "([^/]*)"

            /**
             * These indexes follow the order of NAME, ID and FILTER in urlRegex.
             */
            private const val NAME_GROUP_INDEX = 1
            private const val ID_GROUP_INDEX = 2
            private const val FILTER_GROUP_INDEX = 3

            /**
             * For example, /acme-furniture-b123-color-red.html gives name acme-furniture, id 123
             * and filter -color-red, leading hyphen included. Without a filter the group is empty,
             * and .htm without the l does not match.
             */
            private val urlRegex = Regex("/$NAME-[bB]$ID$FILTER\\.html")

            // a missing or unparsable id falls back to 0
            fun newInstance(url: String): ManufacturerBrowseData? =
                urlRegex.find(url)?.groupValues?.let { groupValues ->
                    ManufacturerBrowseData(
                        groupValues[ID_GROUP_INDEX].toLongOrNull() ?: 0L,
                        groupValues[NAME_GROUP_INDEX],
                        groupValues[FILTER_GROUP_INDEX]
                    )
                }
        }
    }
}
