/*
 * Declares the presenter operations for the homepage JalreMex section, linking
 * HomepageContentView2 and HomepageScreenView. They show and clear card items, show photos, toggle
 * the banner and activity indicator, show toasts and report the current item ids.
 */
package app.homepage2

import app.cards.model.CardSource
import app.mvp.ViperPresenter
import com.eldaza.models.responses.graphql.JalreMex
import listservice.model.FavoriteSku

internal interface JalreMexView : ViperPresenter<HomepageContentView2, HomepageScreenView> {
    fun showItems(items: List<CardSource>)
    fun setBannerVisible(visible: Boolean)
    fun showJalreMexPhotos(photos: List<JalreMex.JalreMexPhoto>)
    fun getItemIds(): List<String>
    fun hideActivityIndicator()
    fun showCardItems(items: List<FavoriteSku>)
    fun clearItems()
    fun removeItemsInCart()
    fun showActivityIndicator()
    fun showToast(message: String)
}
