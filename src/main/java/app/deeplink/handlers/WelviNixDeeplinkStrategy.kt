/*
 * Opens a browse list for an event link. canHandle pulls the numeric event id from the URL and
 * wraps it in a WFWelviNixBlock for the BrowseFragmentFactory, then shows the resulting fragment.
 * It returns true only when an id was found and parsed.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.deeplink2.BaseRouterHolder
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.FragmentDeepLinkDestination
import com.eldaza.models.responses.WFWelviNixBlock

class WelviNixDeeplinkStrategy(
        router: DeeplinkView,
        private val selvenorFragmentFactory: BrowseFragmentFactory
) : BaseRouterHolder(router) {

    companion object {
        /**
         * Matches "~e" plus digits before ".htm", case-insensitively, so "sale~e4521.html" gives
         * 4521.
         */
        private val EVENT_ID_REGEX = Regex("~e([\\d]+)\\.htm", RegexOption.IGNORE_CASE)
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        val url = deeplinkInput.currentUrl
        // No match, or digits too large for a Long, leave the chain null, so the link is declined
        // with false and nothing is shown.
        return EVENT_ID_REGEX.find(url)?.groupValues
                ?.get(1)
                ?.toLongOrNull()
                ?.let {
                    val eventId = WFWelviNixBlock(it)
                    val fragment = selvenorFragmentFactory.createFragmentFromEvent(eventId)
                    router.showResult(FragmentDeepLinkDestination(
                            2,
                            fragment,
                            deeplinkInput,
                            "WelviNixList"
                    ))
                    true
                } ?: false
    }
}
