/*
 * Opens the link's own URL as a survey inside a bottom sheet. canHandle unescapes HTML-encoded
 * ampersands and wraps the URL in a DisplayUrlFragment titled with the survey string. It hands
 * that to the router as a BottomSheetDestination with a null third argument and always returns
 * true.
 */
package app.deeplink.handlers

import android.content.res.Resources
import app.deeplink2.BaseRouterHolder
import app.deeplink2.BottomSheetDestination
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import com.eldaza.jossandmain.R
import com.eldaza.eldaza.displayurl.DisplayUrlFragment

class CustomerSatisfactionSurveyDeeplinkStrategy(
        router: DeeplinkView,
        private val resources: Resources
) : BaseRouterHolder(router) {

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // Turns "&amp;" back into "&" so the query splits correctly: "a=1&amp;b=2" becomes
        // "a=1&b=2".
        val url = deeplinkInput.currentUrl.replace("&amp;", "&")

        // Only the displayed URL is unescaped; the untouched deeplinkInput still travels with the
        // destination.
        router.showResult(
                BottomSheetDestination(
                    DisplayUrlFragment.createForUrl(
                    url,
                    resources.getString(R.string.customer_satisfaction_survey)),
                    deeplinkInput,
                    null
                )
            )
        return true
    }
}
