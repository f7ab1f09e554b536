/*
 * Router contract whose one navigation action returns to the previous screen.
 */
package app.address.find

import app.mvp.ViperRouter

interface FindAddressRouter : ViperRouter {

    fun goBack()
}
