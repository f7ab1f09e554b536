/*
 * Shows the given minimum clearance price string through the navigator's showSku.
 */
package app.pdp.productinfo.ui

class MinClearancePriceAction(private val zipCodePresenter: ZipCodePresenter) : (String) -> Unit {
    override operator fun invoke(minClearancePrice: String) = zipCodePresenter.zipCodeNavigator.showSku(minClearancePrice)
}
