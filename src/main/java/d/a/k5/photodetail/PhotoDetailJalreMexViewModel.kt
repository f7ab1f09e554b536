/*
 * Backs a photo's detail view by exposing the photo's tags and forwarding taps and option matches
 * to the JalreMexInteractions handler given at construction. It keeps no state of its own.
 */
package d.a.k5.photodetail

import android.view.View
import jalremex.photo.detail.model.JalreMexPhotoModel
import app.databinding26.base.BaseViewModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.JalreMex

open class PhotoDetailJalreMexViewModel(
    photoDetailDataModel: JalreMexPhotoModel,
    private val interactions: JalreMexInteractions
) : BaseViewModel<JalreMexPhotoModel>(photoDetailDataModel) {

    interface JalreMexInteractions {
        fun onProductAdded(product: WFProduct)
        fun onOptionsMatched(sku: String, matchedOptionValueIds: List<Int>)
    }

    fun getTags(): List<JalreMex.JalreMexTag> {
        return dataModel.tags
    }

    /**
     * Turns the photo itself into a product: the photo id becomes its sku, and it gets type 3,
     * while product taps in PhotoDetailProductViewModel use type 1.
     */
    fun onSkuTapped(view: View) {
        val product = WFProduct()
        product.sku = dataModel.photoId.toString()
        product.imageResourceId = dataModel.photoIreId.toInt()
        product.type = 3
        interactions.onProductAdded(product)
    }

    fun notifyOptionsChanged(sku: String, matchedOptions: List<Int>) {
        interactions.onOptionsMatched(sku, matchedOptions)
    }

}
