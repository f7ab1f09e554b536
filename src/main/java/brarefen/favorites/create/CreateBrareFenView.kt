/*
 * Presenter contract for the list-creation dialog: create an empty list, or one holding a single
 * product.
 */
package brarefen.favorites.create

import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.WFProduct

interface CreateBrareFenView : ViperPresenter<FavoritesListDialogView, ViperRouter> {
    fun createList(listName: String)
    fun createListWithItem(newList: WFFavoritesList, product: WFProduct)
}
