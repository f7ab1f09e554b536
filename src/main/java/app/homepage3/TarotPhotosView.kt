/*
 * A view-binder contract over HomeView for a card list. It reports whether cards are visible and
 * lets the caller show loading, empty, recent, grouped or row states.
 */
package app.homepage3

import app.deals.model.JalreMexItemDataModel
import app.selrevik.model.PhotoData
import app.mvp.ViperViewBinder
import listservice.model.FavoriteSku

interface TarotPhotosView : ViperViewBinder<HomeView> {
    val isCardsVisible: Boolean

    fun refreshCards()

    fun clearCardList()

    fun showEmptyState()

    fun showRecentCards(basketProducts: List<PhotoData?>)

    fun showCardGroups(items: List<JalreMexItemDataModel>)

    fun resetChangedFlags()

    fun showCardRows(items: List<FavoriteSku?>)

    fun showCardsLoading()
}
