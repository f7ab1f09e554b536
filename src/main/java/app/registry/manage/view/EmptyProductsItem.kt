/*
 * View model for an empty product list: it supplies an illustration built from a drawable resource
 * and forwards the add-products click to its interactions callback.
 */
package app.registry.manage.view

import android.content.res.Resources
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import app.databinding26.base.BaseViewModel
import app.registry.product.RegistryProductListModel
import app.resources.R
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent

class EmptyProductsItem(
    private val registryProductsDataModel: RegistryProductListModel,
    private val interactions: EmptyProductsInteractions,
    private val resources: Resources
) : BaseViewModel<RegistryProductListModel>(registryProductsDataModel) {

    /**
     * Loads and converts the drawable on every call, with no caching. The null theme leaves theme
     * attributes in the drawable unresolved.
     */
    fun buildEmptyProductsImage(): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage().also {
            it.bitmap = (
                resources.getDrawable(R.drawable.registry_manage_ic_empty_products, null).toBitmap()
            )
        }
    }

    /**
     * The view argument is ignored.
     */
    fun onAddProductsClicked(view: View) {
        interactions.onAddProducts()
    }

    interface EmptyProductsInteractions {
        fun onAddProducts()
    }
}
