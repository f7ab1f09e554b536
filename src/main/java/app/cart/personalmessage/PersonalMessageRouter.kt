/*
 * Declares how the screen ends: with a saved flag and the message data.
 */
package app.cart.personalmessage

import app.mvp.ViperRouter

interface PersonalMessageRouter : ViperRouter {

    fun finishWithResult(isSaved: Boolean, dataModel: SaveMessageDataModel)
}
