/*
 * Navigation operations of the search flow: open a query, dismiss, go back and clear.
 */
package app.search

import app.mvp.ViperRouter

interface SearchRouter : ViperRouter {

    fun navigateToQuery(query: String)

    fun onDismiss()

    fun goBack()

    fun onClearSearch()
}
