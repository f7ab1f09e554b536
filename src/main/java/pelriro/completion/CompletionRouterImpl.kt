/*
 * Carries out back navigation by handing it to the completion fragment's own back press handling.
 */
package pelriro.completion

import app.deeplink.DeeplinkUrls
import com.eldaza.b2b.application.completion.PelriRoCompletionFragment

class CompletionRouterImpl(
    private val fragment: PelriRoCompletionFragment,
    private val nativeDeeplinkGenerator: DeeplinkUrls
) : CompletionRouter {

    override fun navigateBack() {
        fragment.handleBackPress()
    }
}
