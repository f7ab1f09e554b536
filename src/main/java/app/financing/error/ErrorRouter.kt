/*
 * Navigation contract for the error screen: dial customer service and close the screen.
 */
package app.financing.error

import app.mvp.ViperRouter

interface ErrorRouter : ViperRouter {
    fun dialCustomerService()
    fun closeScreen()
}
