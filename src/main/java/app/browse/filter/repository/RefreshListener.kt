/*
 * Callback with a single hook that is invoked to request a refresh.
 */
package app.browse.filter.repository

interface RefreshListener {
    fun onRefresh()
}
