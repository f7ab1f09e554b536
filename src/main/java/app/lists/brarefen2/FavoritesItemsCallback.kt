/*
 * Callback contract through which loaded favorites items arrive together as one list.
 */
package app.lists.brarefen2

import com.eldaza.models.responses.FavoritesItemInterface

interface FavoritesItemsCallback {
    fun onItemsLoaded(favoritesItems: List<FavoritesItemInterface>)
}
