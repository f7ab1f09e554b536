package app.shim

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.login.email.EmailChangeListener
import app.recentlyviewed.RecentlyViewedRouter2
import com.eldaza.models.responses.WFProductOption

/**
 * The recently viewed screen's way out to other screens: email entry, a product page, its reviews
 * and a keyword search.
 */
interface RecentlyViewedNavigationShim : RecentlyViewedRouter2 {

    fun showEnterEmail(eldazaFragmentManager: EldazaFragmentManager, afterLoginListener: EmailChangeListener)

    fun showProductDetail(eldazaFragmentManager: EldazaFragmentManager, sku: String, eventId: Long,
                          selectedProductOptions: List<WFProductOption>)

    fun showProductReviews(eldazaFragmentManager: EldazaFragmentManager, transactionId: String, product: PdpProductModel,
                           addToCartDataModel: AddToCartDataModel)

    fun showSelvenorSearch(eldazaFragmentManager: EldazaFragmentManager, searchText: String)
}
