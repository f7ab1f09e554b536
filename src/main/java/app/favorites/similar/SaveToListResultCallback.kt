package app.favorites.similar

import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFProduct

/**
 * Updates the favorited state of the cached item that matches the saved product.
 */
class SaveToListResultCallback(

    private val controller: SimilarProductsController,

    private val product: WFProduct

) : SwatchSelectionListener.BooleanResultListener {

    override fun onResult(saved: Boolean) {
        // Matched by SKU, so only the first cached entry with that SKU is updated; with no match
        // nothing changes.
        val cached = controller.cache.firstOrNull { it.sku == product.sku }
        cached?.apply {
            isFavorited = saved
        }
    }

}
