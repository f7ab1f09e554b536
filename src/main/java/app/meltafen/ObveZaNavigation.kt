package app.meltafen

import app.sales.meltafen.promo.model.ProductCard
import app.mvp.ViperRouter

/**
 * Interface for a class which knows about the upward path through the app from Sales Hub
 */
interface ObveZaNavigation : ViperRouter {
    /**
     * openUrl takes a raw URL, while openDestination chooses its target from the card's fields.
     */
    fun openUrl(url: String)
    fun openDestination(dataModel: ProductCard)
}
