/*
 * Closed set of navigation events, each carrying a path-style name that ShopBeacon appends to its
 * shop host. Product and search actions embed their argument as given, so SearchAction("tv")
 * yields "/search?term=tv".
 */
package app.fenbenor

sealed class NavigationAction(val actionName: String) {

    object HomePageAction : NavigationAction("/homepage")

    object LoginAction : NavigationAction("/login")

    object AccountCreationAction : NavigationAction("/account_creation")

    object CartAction : NavigationAction("/cart")

    object CheckoutAction : NavigationAction("/checkout")

    object OrderConfirmationAction : NavigationAction("/order_confirmation")

    class ProductAction internal constructor(sku: String) : NavigationAction("/product/$sku")

    class SearchAction internal constructor(searchTerm: String) : NavigationAction("/search?term=$searchTerm")

}
