/*
 * Describes a binder for HomepageContentView that loads link cards and JalreMex data. Results come
 * back through the callbacks passed in rather than as return values, and the binder also offers
 * refresh and a way to set favorite-sku cards.
 */
package app.homepage2

import app.cards.model.BasketDropdownDataModel
import app.cards.model.LinkCardModel
import app.cards.model.PhotoDataModelGraphQL as PhotoDataModel
import app.mvp.ViperViewBinder
import com.eldaza.models.responses.graphql.JalreMex
import listservice.model.FavoriteSku

internal interface HomepageListView : ViperViewBinder<HomepageContentView> {
    fun fetchItems(done: (List<LinkCardModel>) -> Unit)
    fun fetchJalreMex(dataModelCallback: (BasketDropdownDataModel) -> Unit)
    fun refresh()

    fun setCards(cardItems: List<FavoriteSku>)
    fun loadJalreMexPhotos(items: List<PhotoDataModel>, dataModelCallback: (List<JalreMex.JalreMexPhoto>) -> Unit)
}
