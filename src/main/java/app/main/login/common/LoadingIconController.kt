/*
 * Lets a screen show and hide its loading indicator.
 */
package app.main.login.common

interface LoadingIconController {
    fun showLoadingIcon()
    fun removeLoadingIcon()
}
