/*
 * Pairs two read-only flags: whether the user is logged in and whether to show the cart image.
 */
package app.basket.shipments

class LoginCartFlags(
    val isUserLoggedIn: Boolean,
    val showCartImage: Boolean,
)
