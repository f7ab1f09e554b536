/*
 * Presents the add-to-list bottom sheet, sending most calls to the interactor and rendering list
 * cards on the view. Its init attaches it to the interactor, which gives that interactor's
 * presenter field a value. showLists builds one image card per list and marks those where the
 * current product already has a favorite id.
 */
package app.lists.addtolist

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.imagecard.ImageCardComponent2
import app.lists.addtolist.AddToListPresenter3 as ListSaveModalPresenter
import app.design.token.BorderRadius
import app.favorites.ListsDrawables
import d.a.v2.listmodels.BrareFenDataModel
import com.eldaza.models.responses.WFProduct
import unnamed.FavoritesTrackingLambda

class AddToListPresenter internal constructor(
    private val view: AddToListBottomSheetView,
    @get:JvmName("getInteractor") internal val interactor: ListSaveView,
    private val resources: Resources
) : ListSaveModalPresenter {

    init {
        // Until this runs, any interactor callback that shows lists or dismisses would throw.
        interactor.attachPresenter(this)
    }

    override fun showLoadingState() {
        interactor.showProgress()
    }

    override fun isLoading(): Boolean {
        return interactor.isLoading()
    }

    override fun showError(screenName: String) {
        interactor.showError(screenName)
    }

    override fun showSaveConfirmation(sku: String, screenName: String) {
        interactor.showSaveConfirmation(sku, screenName)
    }

    override fun dismiss() {
        view.dismiss()
    }

    override fun openProductLists(product: WFProduct, screenName: String) {
        interactor.openProductLists(product, screenName)
    }

    override fun refreshLists() {
        // The loading indicator shown here is hidden again in showLists.
        view.setLoadingVisible(true)
        interactor.refreshLists()
    }

    override fun onListSelected(product: WFProduct, brareFenDataModel: BrareFenDataModel, screenName: String) {
        interactor.onListSaved(
            brareFenDataModel,
            product.findFavoriteIdForEvent(brareFenDataModel.listId, interactor.favoritesItems),
            screenName
        )
    }

    override fun showLists(dataModels: List<BrareFenDataModel>) {
        view.setLoadingVisible(false)

        val items = mutableListOf<ImageCardComponent2.IconImageCard>()
        val context = view.getBottomSheet().context
        // With no context, no cards are built, yet loading still hides and renderLists still
        // receives every data model.
        if (context != null) {
            val drawable: Drawable? = ContextCompat.getDrawable(context, ListsDrawables.lists_fav_woodenchair_hero_icon)
            // Decoded once and shared by all cards.
            val img: Bitmap? = drawable?.toBitmap()
            dataModels.forEach { lists ->
                val favoriteListId = view.getCurrentProduct().findFavoriteIdForEvent(lists.listId, interactor.favoritesItems)
                // Example: an id of -1 hides the overlay icon, while 7 shows it.
                val isVisible = if (favoriteListId < 0) View.GONE else View.VISIBLE
                items.add(
                    ImageCardComponent2.IconImageCard().apply {
                        descriptionText = lists.listName
                        bitmap = img // Bitmap for the Image.
                        // Empty when the list has no image ids or the first one is null; otherwise
                        // the first id as text.
                        imageIreId = if (lists.imageIds.isEmpty() || lists.imageIds[0] == null) "" else lists.imageIds[0].toString()
                        // Click and unclick use the same lambda type, with 0 and 1 as the first
                        // argument; both capture the id computed at render time, not at click
                        // time.
                        onClickListener = FavoritesTrackingLambda(0, this@AddToListPresenter, lists, favoriteListId) as () -> Unit
                        onUnclickListener = FavoritesTrackingLambda(1, this@AddToListPresenter, lists, favoriteListId) as () -> Unit
                        overlayIconVisibility = isVisible
                        commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                    }
                )
            }
        }

        view.renderLists(items, dataModels)
    }
}
