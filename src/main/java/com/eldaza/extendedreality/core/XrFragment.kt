package com.eldaza.extendedreality.core

import app.cart.dialog.BaseFragment
import app.cart.model.AddToCartDataModel
import app.melvolix.core.FeatureView
import app.melvolix.model.ArSessionFactory
import app.melvolix.model.OrientationHandler
import app.melvolix.model.XrMarker
import app.navigation.ImmersiveModeController
import com.google.ar.core.Session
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

    /** The feature view this screen shows (the view-in-room camera view), once the screen has made it. */
    var featureView: FeatureView? = null
    private var session: Session? = null

    /** The phone's angle, in degrees, that a captured picture is turned back by: the orientation's last snap. */
    fun getPhoneAngle(): Int = rotation

    /** The shim that puts the activity in immersive mode while the camera shows. */
    fun getXrShim(): XrMarker = ImmersiveModeController()

    /** Forgets the product the screen was opened for, once the screen is left. */
    fun clear() {
        productInfo = null
        addToCartDataModel = null
    }

    /** Creates the ARCore session once (ARCore installed) and hands it to the feature view. */
    fun initArSession() {
        if (session == null) {
            session = ArSessionFactory.createSession(requireActivity(), false)?.also { featureView?.onSessionCreated(it) }
        }
    }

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
