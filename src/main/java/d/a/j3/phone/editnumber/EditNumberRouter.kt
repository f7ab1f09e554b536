/*
 * Declares the navigation the interactor triggers: the no-network and error dialogs, and closing
 * the screen.
 */
package d.a.j3.phone.editnumber

import app.mvp.ViperRouter

interface EditNumberRouter : ViperRouter {

    fun showNoNetworkMessage()
    fun showErrorDialog()
    fun closeScreen()
}
