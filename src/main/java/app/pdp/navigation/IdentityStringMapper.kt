/*
 * Returns its string argument unchanged; ProductNavigator uses it when unwrapping an optional
 * product title.
 */
package app.pdp.navigation

object IdentityStringMapper : (String) -> String {
    override fun invoke(productTitle: String) = productTitle
}
