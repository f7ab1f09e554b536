/*
 * Receives the routing outcome. DeeplinkRouter reports its results through showDestination, while
 * the other methods cover dismissal, errors, fragments, results and fallback resolution.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeepLinkResolution as DeepLinkResult

interface DeeplinkView {

    fun onDismiss()

    fun showError(message: String)

    fun showDestination(result: DeepLinkResult)

    fun showFragment(destination: DeeplinkDestination)

    fun showResult(destination: DeeplinkDestination)

    fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeeplinkInput)
}
