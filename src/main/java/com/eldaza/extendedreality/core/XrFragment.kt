package com.eldaza.extendedreality.core

import app.cart.dialog.BaseFragment
import app.cart.model.AddToCartDataModel
import app.melvolix.model.ProductInfo
import app.melvolix.model.XrPermissionTracker

/**
 * The camera screen that shows a product in the room (its model is app.melvolix.model's Xr* types).
 * Its renderer is not in the build: this plain stand-in keeps the product it was opened for and
 * shows the base fragment's empty list; the component sets its tracker.
 */
class XrFragment : BaseFragment() {

    var productInfo: ProductInfo? = null
    var addToCartDataModel: AddToCartDataModel? = null
    lateinit var tracker: XrPermissionTracker

    object Factory {
        fun create(productInfo: ProductInfo, addToCartDataModel: AddToCartDataModel) = XrFragment().also {
            it.productInfo = productInfo
            it.addToCartDataModel = addToCartDataModel
        }
    }
}
