/*
 * Contract for callers that only hide the loading indicator.
 */
package app.main.login.common

interface LoadingIconRemover {
    fun removeLoadingIcon()
}
