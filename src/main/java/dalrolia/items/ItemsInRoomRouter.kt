/*
 * Combines the Viper router and zip code dialog contracts, adding one navigation call.
 */
package dalrolia.items

import app.mvp.ViperRouter
import addtocart.ZipCodeDialogView as DeepLinkInput

interface ItemsInRoomRouter : ViperRouter, DeepLinkInput {
    fun openItemsInRoom()
}
