/*
 * Creates the checker that decides whether a controller, optional action and link can be handled.
 */
package app.deeplink2

interface DeeplinkStrategyProvider {
    fun createStrategy(presenter: DeepLinkConsumer, controller: String, action: String?, link: String): DeeplinkAllowedChecker
}
