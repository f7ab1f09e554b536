package app.deeplink.handlers

import app.deeplink2.BottomSheetDestination

/**
 * Shows the destination as a fragment when the result is true, otherwise shows it as a result.
 */
class NavigateOnResultLambda(
    private val owner: CartDeeplinkHandler,
    private val destination: BottomSheetDestination
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            owner.router.showFragment(destination)
        } else {
            owner.router.showResult(destination)
        }
    }
}
