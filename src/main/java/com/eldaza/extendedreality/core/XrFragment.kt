package com.eldaza.extendedreality.core

import app.cart.dialog.BaseFragment
import app.cart.model.AddToCartDataModel
import app.melvolix.model.OrientationHandler
import app.melvolix.model.ProductInfo
import app.melvolix.model.XrFragmentListener
import app.melvolix.model.XrPermissionTracker

/**
 * The camera screen that shows a product in the room (its model is app.melvolix.model's Xr* types).
 * Its renderer is not in the build: this plain stand-in keeps the product it was opened for and
 * shows the base fragment's empty list; the component sets its tracker. While resumed, it follows
 * the device's orientation (OrientationHandler) and keeps the rotation the renderer would turn to.
 */
class XrFragment : BaseFragment() {

    var productInfo: ProductInfo? = null
    var addToCartDataModel: AddToCartDataModel? = null
    lateinit var tracker: XrPermissionTracker

    /** The rotation, in degrees, the device's orientation last snapped to; 0 until it reports one. */
    var rotation = 0
        private set
    private var orientationHandler: OrientationHandler? = null

    override fun onResume() {
        super.onResume()
        orientationHandler = OrientationHandler(requireContext(), XrFragmentListener(this)).apply { enable() }
    }

    override fun onPause() {
        orientationHandler?.disable()
        orientationHandler = null
        super.onPause()
    }

    object Factory {
        fun create(productInfo: ProductInfo, addToCartDataModel: AddToCartDataModel) = XrFragment().also {
            it.productInfo = productInfo
            it.addToCartDataModel = addToCartDataModel
        }
    }

    companion object {
        /** The orientation listener's report, under the name OrientationHandler calls. */
        @JvmStatic
        fun `onResume$lambda_14`(fragment: XrFragment, rotation: Int) {
            fragment.rotation = rotation
        }
    }
}
