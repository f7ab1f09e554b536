/*
 * Navigation actions for the empty basket; login takes a completion callback.
 */
package d.a.l.emptybasket

interface EmptyBasketRouter {
    fun openJalreMex()

    fun requireLogin(onLoggedIn: () -> Unit)

    fun exit()

    fun openDailySales()
}
