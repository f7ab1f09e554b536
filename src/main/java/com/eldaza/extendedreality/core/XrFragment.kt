package com.eldaza.extendedreality.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import app.cart.dialog.BaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.melvolix.core.FeatureHostInfo
import app.melvolix.core.FeatureView
import app.melvolix.model.ArSessionFactory
import app.melvolix.model.OrientationHandler
import app.melvolix.model.ProductInfo
import app.melvolix.model.XrFragmentListener
import app.melvolix.model.XrMarker
import app.melvolix.model.XrPermissionTracker
import app.melvolix.model.XrPresenter
import app.melvolix.model.XrView
import app.melvolix.model.XrViewStateDefault
import app.navigation.ImmersiveModeController
import com.eldaza.jossandmain.R
import com.google.ar.core.Session

/**
 * The camera screen that shows a product in the room (its model is app.melvolix.model's Xr* types), declared
 * by no file and written from its callers: it shows the feature view that its host (MelvoLixEntryPoint, the
 * view-in-room camera view) makes, on the product it was opened for, and attaches its presenter
 * (XrPresenterImpl, which attaches the feature's presenter to that view) while started; the component sets
 * its tracker, presenter and host. While resumed, it follows the device's orientation (OrientationHandler)
 * and keeps the rotation a captured picture is turned back by.
 */
class XrFragment : BaseFragment(), XrView {

    var productInfo: ProductInfo? = null
    var addToCartDataModel: AddToCartDataModel? = null
    lateinit var tracker: XrPermissionTracker
    lateinit var xrPresenter: XrPresenter
    lateinit var featureHostInfo: FeatureHostInfo

    /** The rotation, in degrees, the device's orientation last snapped to; 0 until it reports one. */
    var rotation = 0
        private set
    private var orientationHandler: OrientationHandler? = null
    private var hostedView: FeatureView? = null
    private var session: Session? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        hostedView = featureHostInfo.getFeatureView().also {
            it.bindDataModel(productInfo, addToCartDataModel)
            it.createView(inflater, root)
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hostedView?.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        xrPresenter.attachView(this, XrViewStateDefault())
    }

    override fun onStop() {
        xrPresenter.detachView()
        super.onStop()
    }

    override fun getFeatureView(): FeatureView = requireNotNull(hostedView)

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
            session = ArSessionFactory.createSession(requireActivity(), false)?.also { hostedView?.onSessionCreated(it) }
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showErrorDialog() {
        showMessage(getString(R.string.view_in_room_load_error))
    }

    override fun showAddToCartSnackbar() {
        showMessage(getString(R.string.view_in_room_added_to_cart))
    }

    override fun hideAddToCartSnackbar() {
    }

    override fun hideToolbar() {
        (activity as? EldazaFragmentManager)?.hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        orientationHandler = OrientationHandler(requireContext(), XrFragmentListener(this)).apply { enable() }
        hostedView?.onResume()
    }

    override fun onPause() {
        hostedView?.onPause()
        orientationHandler?.disable()
        orientationHandler = null
        super.onPause()
    }

    override fun onDestroy() {
        hostedView?.onDestroy()
        super.onDestroy()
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
