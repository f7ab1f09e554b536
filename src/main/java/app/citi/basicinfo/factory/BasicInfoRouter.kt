/*
 * Navigation contract: move on to the address step, or show the exit dialog.
 */
package app.citi.basicinfo.factory

import app.mvp.ViperRouter

internal interface BasicInfoRouter : ViperRouter {

    fun navigateToAddress()

    fun navigateBack()
}
