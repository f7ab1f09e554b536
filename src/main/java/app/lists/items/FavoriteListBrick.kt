/*
 * Favorites registry card. It reads its name, click target and image from a
 * FavoritesRegistryDataModel and forwards taps to FavoriteListInteractions with the registry id.
 */
package app.lists.items

import android.content.Context
import android.content.res.Resources
import android.view.View
import d.a.v2.listmodels.FavoritesRegistryDataModel

class FavoriteListBrick(
    dataModelFavorites: FavoritesRegistryDataModel,
    private val interactions: FavoriteListInteractions,
    context: Context,
    resources: Resources
) : ListItemBrickBase(dataModelFavorites, context, resources) {

    /**
     * Private and never assigned in this class, so isListItem() returns false.
     */
    private var isListItem = false

    /**
     * The cast matches the model handed to the constructor, whose declared type is
     * FavoritesRegistryDataModel.
     */
    override val listName: String
        get() = (dataModel as FavoritesRegistryDataModel).getRegistryName()

    /**
     * Each read builds a new listener, and registryId is read when the click happens, not when the
     * listener is made.
     */
    override val clickListener: View.OnClickListener
        get() = View.OnClickListener {
            interactions.onFavoriteClicked(
                (dataModel as FavoritesRegistryDataModel).registryId
            )
        }

    override fun isListItem(): Boolean = isListItem

    override val imageId: String
        get() {
            val coupleImage = dataModel.coupleImage
            // When coupleImage is null, the safe call gives null and toString() turns it into the
            // text "null", so this never returns a Kotlin null.
            return coupleImage?.id.toString()
        }

    interface FavoriteListInteractions {
        fun onFavoriteClicked(registryId: Int)
    }
}
