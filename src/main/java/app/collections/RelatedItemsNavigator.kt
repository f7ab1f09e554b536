/*
 * Lets the router hand each screen request, together with the fragment manager it should open on,
 * to a separate implementation.
 */
package app.collections

import app.cart.dialog.EldazaFragmentManager
import app.login.email.EmailChangeListener
import app.productoptions.ProductOptionSelectionListener
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

/**
 * The screens RelatedItemsRouterImpl opens for a related product, each on the manager it is given;
 * ProductActionNavigatorImpl implements them.
 */
interface RelatedItemsNavigator {
    fun showCart(eldazaFragmentManager: EldazaFragmentManager)

    fun showRelatedPdp(eldazaFragmentManager: EldazaFragmentManager, dataModel: RelatedProductItem)

    /**
     * The listener is told which option the user picked. The router passes the transaction id from
     * its tracking token.
     */
    fun showRelatedOptions(eldazaFragmentManager: EldazaFragmentManager, relatedProduct: RelatedProductItem,
                           relatedProductOption: ProductOptionCategoryItem,
                           listener: ProductOptionSelectionListener, transactionId: String)

    fun showEnterEmail(eldazaFragmentManager: EldazaFragmentManager, listener: EmailChangeListener)
}
