package app.core.collections.phone.editnumber

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.RecommendationType
import com.eldaza.models.responses.WFProduct
import pdp.contract.PdpFragmentActions

/**
 * Opens the collection of [type] for [product] through the page's addToBoard: anchored on
 * [anchorSku] (the product itself unless the caller names a parent), with no preselected skus and
 * one of each item.
 */
fun PdpFragmentActions.goToCollection(
    fragmentManager: EldazaFragmentManager,
    product: WFProduct,
    transactionId: String,
    type: RecommendationType,
    anchorSku: String = product.sku
) = addToBoard(fragmentManager, product, transactionId, type, anchorSku, emptyList(), 1)
