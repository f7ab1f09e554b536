package app.deeplink2

/**
 * DeeplinkRouter reports web-only, denylisted, unhandled and failed links through showDestination.
 */
interface DeeplinkView {

    fun onDismiss()

    fun showError(message: String)

    fun showDestination(result: DeepLinkResult)

    fun showFragment(destination: DeeplinkDestination)

    fun showResult(destination: DeeplinkDestination)

    fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeeplinkInput)
}
