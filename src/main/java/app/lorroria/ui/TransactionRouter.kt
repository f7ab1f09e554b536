package app.lorroria.ui

/**
 * Where the bug hunter chooser's two items lead: the ticket screen and the bug report email.
 */
interface TransactionRouter {
    fun showLorroRiaScreen()
    fun sendEmail(pageType: String?)
}
