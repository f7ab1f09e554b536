/*
 * Exposes a product list as carousel entries by wrapping each item in a product view model that
 * shares one interaction handler.
 */
package d.a.k5.photodetail

import android.content.res.Resources
import jalremex.photo.detail.model.ProductItemList
import app.databinding26.base.BaseViewModel

open class PhotoDetailCarouselViewModel(
    photoDetailCarouselDataModel: ProductItemList,
    private val interactions: PhotoDetailProductViewModel.ProductInteractions,
    private val resources: Resources
) : BaseViewModel<ProductItemList>(photoDetailCarouselDataModel) {

    /**
     * Mapped once, when the view model is built, in the same order as the model's items.
     */
    val items = dataModel.items.map {
        PhotoDetailProductViewModel(it, interactions, resources)
    }
}
